package com.xiaoyi.intentsdklibrary.Bean;

/** Stand-in for the intent SDK's event: posted on EventBus when its accessibility service connects or is unbound. */
public class AsBean {
}

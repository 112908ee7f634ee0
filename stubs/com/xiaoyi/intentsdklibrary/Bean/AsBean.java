/* Stand-in for the intent SDK's event: posted on EventBus when its accessibility service connects or is unbound. */
package com.xiaoyi.intentsdklibrary.Bean;

public class AsBean {
}

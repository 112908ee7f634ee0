package com.youyi.yyviewsdklibrary;

/** Stand-in for the view library's signature keys. */
public enum SignEnum {
    haifei
}

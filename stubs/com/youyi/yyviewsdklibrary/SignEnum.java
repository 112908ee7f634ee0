/* Stand-in for the view library's signature keys. */
package com.youyi.yyviewsdklibrary;

public enum SignEnum {
    haifei
}

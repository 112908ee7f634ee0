/* Stand-in for the view library's popup callback: the chosen position and its text. */
package com.youyi.yyviewsdklibrary.Dialog.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String string);
}

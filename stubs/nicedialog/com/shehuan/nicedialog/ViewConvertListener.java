// Stand-in for NiceDialog (com.shehuan.nicedialog): the members this app calls.
package com.shehuan.nicedialog;

/** Fills the dialog's views once its layout is inflated. */
public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}

// Stand-in for vivo push (com.vivo.push): the members this app calls.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}

/*
 * Adapts a view click into a call that also carries a fixed position: each listener stores one
 * handler and one index, and forwards both with the clicked view on every click.
 */
package cn.com.zenvoto.xingfushequ.binding.callback;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    final PositionClickHandler callback;
    final int position;

    public IndexedClickListener(PositionClickHandler handler, int position) {
        this.callback = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface PositionClickHandler {

        void onItemClick(int position, View v);
    }
}

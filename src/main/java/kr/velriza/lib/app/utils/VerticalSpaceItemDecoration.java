/*
 * Adds a fixed bottom gap of divider pixels under every RecyclerView item except the last, so
 * space appears only between items.
 */
package kr.velriza.lib.app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int divider;

    public VerticalSpaceItemDecoration(int divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter must be set; the last adapter position gets no bottom offset.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = divider;
        }
    }
}

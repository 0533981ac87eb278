/*
 * Adds a fixed gap to the right of each RecyclerView item except the last.
 */
package kr.velriza.lib.app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 항목 사이의 가로 간격 조절을 위한 class
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int divider;

    public HorizontalSpaceItemDecoration(int divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With three items, positions 0 and 1 get divider pixels on the right and position 2 gets
        // none; an adapter must be set when this runs.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = divider;
        }
    }
}

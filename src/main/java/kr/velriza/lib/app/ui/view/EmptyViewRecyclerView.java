/*
 * RecyclerView that keeps an external empty view in step with its adapter's item count. It
 * registers an observer on whichever adapter is set, and re-checks emptiness on data changes,
 * adapter swaps, empty-view assignment and its own visibility changes. The empty view is only
 * touched while this list is visible.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 용도: 어댑터가 비어 있으면 setEmptyView 로 받은 뷰를 보여주고, 아니면 감추는 RecyclerView
 */
public class EmptyViewRecyclerView extends RecyclerView {

    private View mEmptyView;

    /**
     * Inserts and removes change the item count, and onChanged covers a full data set change, so
     * these three events are enough to re-evaluate emptiness.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyViewRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EmptyViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer is moved off the old adapter first; otherwise the old adapter would keep
        // updating this view's empty state after a swap.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // Re-checks right away, because swapping adapters sends no data-change event.
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        checkIfEmpty();
    }

    // 화면이 같은 빈 뷰를 여러 리스트에 주고 리스트를 바꿔 보여주므로, 보이는 리스트만 빈 뷰를 바꾼다.
    private void checkIfEmpty() {
        if (mEmptyView != null && getVisibility() == VISIBLE) {
            // A null adapter counts as empty. For example, an adapter with 0 items shows the empty
            // view, and one with 3 items hides it.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        }
    }
}

/*
 * Exposes each cell of the pattern grid to accessibility services as a virtual view numbered from
 * 1 in row-major order (id = row * columnCount + col + 1). Cells are listed only while the pattern
 * view accepts input. Each cell gets a description from getCellDescription, bounds centred on the
 * cell, and a click action while it is not yet drawn. Touch exploration maps a point to a row and
 * column through the pattern view's hit methods. Clicks are announced by invalidating the node and
 * sending a click event.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.quarira.transkey.common.ContentStrings;

import java.util.HashMap;
import java.util.List;

final class PatternAccessibilityHelper extends ExploreByTouchHelper {

	/**
	 * Reused by every bounds computation, so the returned Rect is overwritten on the next call.
	 */
	private Rect bounds;
	final PatternView patternView;

	/**
	 * Descriptions keyed by virtual id, filled lazily in getVisibleVirtualViews and read when
	 * events are populated.
	 */
	private HashMap<Integer, CellNode> nodes;

	public PatternAccessibilityHelper(PatternView view, View patternView) {
		super(patternView);
		bounds = new Rect();
		nodes = new HashMap<Integer, CellNode>();
		this.patternView = view;
	}

	@Override
	protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
		// While input is inactive, no cells are reported, so the grid cannot be explored.
		if (!patternView.inputActive) {
			return;
		}

		// Ids run from 1 to rowCount * columnCount inclusive; a 3x3 grid gives 1 through 9.
		for (int i = 1; i < patternView.rowCount * patternView.columnCount + 1; i++) {
			// Each description is built once per id, so event text keeps that first description
			// even if getCellDescription would now return something else.
			if (!nodes.containsKey(i)) {
				CellNode node = new CellNode(this, getCellDescription(i));
				nodes.put(i, node);
			}
			virtualViewIds.add(i);
		}
	}

	@Override
	protected void onPopulateNodeForVirtualView(int virtualViewId,
			AccessibilityNodeInfoCompat node) {
		node.setText(getCellDescription(virtualViewId));

		// add content description
		node.setContentDescription(getCellDescription(virtualViewId));

		// Focus and the click action are offered only while input is active, and the click only
		// for cells not yet drawn.
		if (patternView.inputActive) {
			node.setFocusable(true);

			if (isCellEnabled(virtualViewId)) {
				node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
				node.setClickable(isCellEnabled(virtualViewId));
			}
		}

		// Compute bounds
		Rect bounds = computeBounds(virtualViewId);
		node.setBoundsInParent(bounds);
	}

	@Override
	protected void onPopulateEventForVirtualView(int virtualViewId,
			AccessibilityEvent event) {
		// Ids never listed by getVisibleVirtualViews have no cached node, so their events get no
		// added text.
		if (nodes.containsKey(virtualViewId)) {
			CharSequence description = nodes.get(virtualViewId).description;
			event.getText().add(description);
		}
	}

	@Override
	protected boolean onPerformActionForVirtualView(int virtualViewId,
			int action, Bundle arguments) {
		// Only clicks are handled; every other action reports false, meaning not performed.
		switch (action) {
		case AccessibilityNodeInfoCompat.ACTION_CLICK:
			return notifyItemClicked(virtualViewId);
		}
		return false;
	}

	/**
	 * Converts the 1-based id back to a row and column, then extends half the scaled cell size
	 * each way from that cell's centre; for example, id 5 in a 3-column grid gives row (5-1)/3 = 1
	 * and col (5-1)%3 = 1.
	 */
	private Rect computeBounds(int virtualViewId) {
		Rect rect = bounds;

		// Get row and col
		int row = (virtualViewId - 1) / patternView.columnCount;
		int col = (virtualViewId - 1) % patternView.columnCount;

		// Get center x and y
		float centerX = patternView.getCenterXForColumn(col);
		float centerY = patternView.getCenterYForRow(row);

		// Compute left / top / right / bottom based on the cell size
		float cellHeight = patternView.cellHeight * patternView.cellSizeFactor * 0.5f;
		float cellWidth = patternView.cellWidth * patternView.cellSizeFactor * 0.5f;

		// The int casts truncate the edges to whole pixels.
		rect.left = (int) (centerX - cellWidth);
		rect.right = (int) (centerX + cellWidth);
		rect.top = (int) (centerY - cellHeight);
		rect.bottom = (int) (centerY + cellHeight);

		return rect;
	}

	@Override
	public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
		super.onPopulateAccessibilityEvent(host, event);

		// While input is active, the event keeps what the base class filled in; otherwise a fixed
		// content description is set on it.
		if (patternView.inputActive) {
			// do nothing
		} else {
			event.setContentDescription(ContentStrings.decode(""));
    	}
    }

	@Override
	protected int getVirtualViewAt(float x, float y) {
		return getCellIndexAt(x, y);
	}

	/**
	 * True when the secure setting read here is non-zero or when a wired headset or Bluetooth A2DP
	 * output is on; a missing setting counts as 0.
	 */
	private boolean isFeedbackEnabled() {
		boolean result;

		boolean tactile = Settings.Secure
				.getInt(patternView.getContext().getContentResolver(),
						CellStrings.decode(""), 0) != 0;

		boolean audioOn = patternView.audioManager != null
				&& (patternView.audioManager.isWiredHeadsetOn() || patternView.audioManager
						.isBluetoothA2dpOn());

		result = tactile || audioOn;
		return result;
	}

	private boolean isCellEnabled(int virtualViewId) {
		boolean result;

		// INVALID_ID would map to a meaningless row and column, so it is rejected first.
		if (virtualViewId == ExploreByTouchHelper.INVALID_ID) {
			return false;
		}

		// Get row and col
		int row = (virtualViewId - 1) / patternView.columnCount;
		int col = (virtualViewId - 1) % patternView.columnCount;

		// A cell counts as enabled only while it is not part of the drawn pattern.
		result = !patternView.drawnCells[row][col];

		return result;
	}

	/**
	 * Always reports the click as handled.
	 */
	boolean notifyItemClicked(int virtualViewId) {
		// Invalidate the item that needs to change
		invalidateVirtualView(virtualViewId);

		// Send event to announce the click
		sendEventForVirtualView(virtualViewId,
				AccessibilityEvent.TYPE_VIEW_CLICKED);

		return true;
	}

	/**
	 * The number is included only when announceCellNumbers is set; otherwise only the fixed prefix
	 * and suffix are joined.
	 */
	public CharSequence getCellDescription(int virtualViewId) {
		String number = virtualViewId + CellStrings.decode("");
		String shownNumber = !patternView.announceCellNumbers ? "" : number;
		return ContentStrings.decode("")
				+ shownNumber
				+ CellStrings.decode("");
	}

	/**
	 * A miss on either axis yields INVALID_ID; a hit returns the 1-based id only when drawnCells
	 * is true at that cell, so row 2, col 0 in a 3-column grid gives 2*3+0+1 = 7.
	 */
	private int getCellIndexAt(float x, float y) {
		int row = this.patternView.getColumnIndexForColumnX(y);

		if (row < 0) {
			return ExploreByTouchHelper.INVALID_ID;
		}

		int col = this.patternView.getColumnHit(x);

		if (col < 0) {
			return ExploreByTouchHelper.INVALID_ID;
		}

		boolean isCellEnabled = patternView
				.drawnCells[row][col];

		int index = row * patternView.columnCount + col + 1;

		return isCellEnabled ? index : ExploreByTouchHelper.INVALID_ID;

	}

}

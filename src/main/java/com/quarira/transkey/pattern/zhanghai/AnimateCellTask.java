/*
 * Deferred call that passes notifyCellAdded half of dotSize, half of dotSizeActivated, a duration
 * of 192, the view's interpolator and one cell.
 */
package com.quarira.transkey.pattern.zhanghai;

class AnimateCellTask implements Runnable {

    final PatternView view;
    final Cell cell;

    AnimateCellTask(PatternView view, Cell cell) {
        this.view = view;
        this.cell = cell;
    }

    @Override
    public void run() {
        view.notifyCellAdded(this.view.dotSize / 2, this.view.dotSizeActivated / 2, 192L, this.view.interpolator, this.cell, null);
    }

}

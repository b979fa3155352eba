// Stand-in for org.wysaid's CGEDeformFilterWrapper: the native deform (liquify) filter is not rebuilt.
// Strokes change nothing, so there is never a step to undo or redo.
package org.wysaid.nativePort;

public class CGEDeformFilterWrapper {

    public static CGEDeformFilterWrapper create(int width, int height, float stride) {
        return new CGEDeformFilterWrapper();
    }

    public long getNativeAddress() {
        return 0;
    }

    public void release(boolean deleteFilter) {
    }

    public void setUndoSteps(int steps) {
    }

    public boolean canUndo() {
        return false;
    }

    public boolean undo() {
        return false;
    }

    public boolean redo() {
        return false;
    }

    public void pushDeformStep() {
    }

    public void restoreWithIntensity(float intensity) {
    }

    public void forwardDeform(float lastX, float lastY, float x, float y, float w, float h, float radius, float intensity) {
    }

    public void restoreWithPoint(float x, float y, float w, float h, float radius, float intensity) {
    }

    public void bloatDeform(float x, float y, float w, float h, float radius, float intensity) {
    }

    public void wrinkleDeform(float x, float y, float w, float h, float radius, float intensity) {
    }
}

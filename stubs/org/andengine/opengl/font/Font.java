// Stand-in for AndEngine's Font: a size; the stand-in renderer makes no glyphs.
package org.andengine.opengl.font;

public class Font {
    private final float mSize;

    public Font(float pSize) {
        mSize = pSize;
    }

    public float getSize() {
        return mSize;
    }

    public void load() {
    }
}

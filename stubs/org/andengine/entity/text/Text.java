// Stand-in for AndEngine's Text: its size comes from the font size and the characters (each
// character 0.6 of the font size wide, each line the font size high), with no glyph metrics.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final Font mFont;
    private CharSequence mText;

    public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        mFont = pFont;
        setText(pText);
    }

    public CharSequence getText() {
        return mText;
    }

    /**
     * Accepts text of any length, unlike AndEngine, whose Text throws when new text outgrows the
     * character count it was built with.
     */
    public void setText(CharSequence pText) {
        mText = pText;
        String[] lines = pText.toString().split("\n", -1);
        int longest = 0;
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        setWidth(longest * mFont.getSize() * 0.6f);
        setHeight(lines.length * mFont.getSize());
    }
}

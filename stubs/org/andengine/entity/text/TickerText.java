// Stand-in for AndEngine's TickerText: a Text whose characters would appear at a given rate; the
// stand-in renderer draws nothing, so it is a Text.
package org.andengine.entity.text;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class TickerText extends Text {
    public static class TickerTextOptions {
        public TickerTextOptions(HorizontalAlign pHorizontalAlign, float pCharactersPerSecond) {
        }
    }

    public TickerText(float pX, float pY, Font pFont, CharSequence pText, TickerTextOptions pTickerTextOptions,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pFont, pText, pVertexBufferObjectManager);
    }
}

// Stand-in for AndEngine's FontFactory: opens the font asset (a missing one throws IOException)
// and gives a Font of the asked size.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
    public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager,
            String pAssetPath, float pSize, boolean pAntiAlias, int pColor) throws IOException {
        // Only checks that the asset opens and ignores the anti-alias and colour arguments, unlike
        // AndEngine, which builds glyphs from the typeface.
        pAssetManager.open(pAssetPath).close();
        return new Font(pSize);
    }
}

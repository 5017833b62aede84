// Stand-in for AndEngine's TiledTextureRegion: a texture cut into columns x rows tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion {
    private final ITexture mTexture;
    private final int mTileColumns;
    private final int mTileRows;

    public TiledTextureRegion(ITexture pTexture, int pTileColumns, int pTileRows) {
        mTexture = pTexture;
        mTileColumns = pTileColumns;
        mTileRows = pTileRows;
    }

    /** One tile's width. */
    public float getWidth() {
        return (float) mTexture.getWidth() / mTileColumns;
    }

    /** One tile's height. */
    public float getHeight() {
        return (float) mTexture.getHeight() / mTileRows;
    }
}

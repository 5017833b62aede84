// Stand-in for AndEngine's AssetBitmapTexture: an image asset, of which it reads the size.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class AssetBitmapTexture implements ITexture {
    private final int mWidth;
    private final int mHeight;

    public AssetBitmapTexture(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath,
            TextureOptions pTextureOptions) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image header is read for its size and no pixels are decoded, unlike AndEngine,
        // which loads the bitmap; an asset that cannot be decoded leaves both sizes at -1.
        options.inJustDecodeBounds = true;
        try (InputStream in = pAssetManager.open(pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        mWidth = options.outWidth;
        mHeight = options.outHeight;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    /** Uploads nothing: the stand-in renderer draws nothing. */
    public void load() {
    }
}

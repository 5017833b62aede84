// Stand-in for AndEngine's VertexBufferObjectManager: the stand-in renderer has no buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}

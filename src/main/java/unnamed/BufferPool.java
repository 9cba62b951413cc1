/*
 * Hands out direct, native-order byte chunks taken from a free list or newly made, and exposes
 * them as short or float views. Each acquired chunk is prepended to the pool list, and releaseAll
 * hands that list to recycle.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class BufferPool extends ObjectPool<BufferPool.PooledBuffer> {
    // Chunks handed out since the last releaseAll()
    public PooledBuffer pool;

    public PooledBuffer acquire(int capacity) {
        // Reuse a chunk from the free list if one is available
        PooledBuffer chunk = freeList;
        if (chunk == null) chunk = new PooledBuffer();
        else {
            freeList = chunk.next;
            chunk.next = null;
        }
        // A reused chunk that is too small is reallocated, which drops its cached views; a bigger
        // one is kept, so capacity can exceed the request.
        if (chunk.capacity < capacity) chunk.allocate(capacity);
        pool = LinkedNode.prepend(pool, chunk);
        return chunk;
    }

    public ShortBuffer shortBuffer(int capacity) {
        // Capacity counts shorts, so bytes are doubled: 1000 shorts ask for 2000 bytes, which
        // allocate raises to 32768.
        PooledBuffer chunk = acquire(capacity * 2);
        ShortBuffer buffer = chunk.shortView;
        if (buffer == null) {
            ((Buffer) chunk.byteBuffer).clear();
            // Clearing the byte buffer first makes the view span the whole chunk from position
            // zero.
            chunk.shortView = chunk.byteBuffer.asShortBuffer();
        } else ((Buffer) buffer).clear();
        return chunk.shortView;
    }

    public FloatBuffer floatBuffer(int capacity) {
        // Four bytes per float: 10000 floats need 40000 bytes, above the 32 KiB floor.
        PooledBuffer chunk = acquire(capacity * 4);
        FloatBuffer buffer = chunk.floatView;
        if (buffer == null) {
            ((Buffer) chunk.byteBuffer).clear();
            chunk.floatView = chunk.byteBuffer.asFloatBuffer();
        } else ((Buffer) buffer).clear();
        ((Buffer) chunk.floatView).clear();
        return chunk.floatView;
    }

    public static final class PooledBuffer extends LinkedNode<PooledBuffer> {
        public ShortBuffer shortView;
        public FloatBuffer floatView;
        public IntBuffer intView;
        public ByteBuffer byteBuffer;
        public int capacity;

        public void allocate(int capacity) {
            // Never allocate less than 32 KiB
            if (capacity < 32768) capacity = 32768;
            byteBuffer = ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
            this.capacity = capacity;
            // Old views wrap the replaced byte buffer, so they are cleared here and rebuilt when
            // next requested.
            shortView = null;
            intView = null;
            floatView = null;
        }
    }

    public void releaseAll() {
        pool = recycle(pool);
    }
}

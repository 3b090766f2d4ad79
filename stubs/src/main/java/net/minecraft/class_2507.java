// Stand-in for the game's NbtIo (intermediary class_2507): reads a gzip'd big-endian NBT file into a compound.
package net.minecraft;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class class_2507 {
    private class_2507() {}

    /** Un-gzips the stream, reads its named root compound (the name is dropped) and closes it. */
    public static class_2487 method_10629(InputStream stream, class_2505 tracker) throws IOException {
        // The tracker argument is ignored, so no size or depth limit applies, unlike the game's
        // NbtIo, which checks each read against it.
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)))) {
            if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            return readCompound(in);
        }
    }

    private static class_2487 readCompound(DataInputStream in) throws IOException {
        class_2487 compound = new class_2487();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String name = in.readUTF();
            compound.put(name, read(in, type));
        }
        return compound;
    }

    private static Object read(DataInputStream in, byte type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 7: { byte[] a = new byte[length(in)]; in.readFully(a); return a; }
            case 8: return in.readUTF();
            case 9: {
                byte elementType = in.readByte();
                int n = length(in);
                if (elementType == 0 && n > 0) throw new IOException("Missing type on ListTag");
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) list.add(read(in, elementType));
                return list;
            }
            case 10: return readCompound(in);
            case 11: { int[] a = new int[length(in)]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return a; }
            case 12: { long[] a = new long[length(in)]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); return a; }
            default: throw new IOException("Invalid tag id: " + type);
        }
    }

    private static int length(DataInputStream in) throws IOException {
        int n = in.readInt();
        if (n < 0) throw new IOException("Negative length: " + n);
        return n;
    }
}

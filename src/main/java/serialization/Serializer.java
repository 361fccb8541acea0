package serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

/**
 * Turns a saved-game state into bytes and back with Java serialization. The type token fixes the
 * type the bytes are read back as.
 */
public class Serializer<T> {
    public final com.google.common.reflect.TypeToken<T> type;

    public Serializer(com.google.common.reflect.TypeToken<T> type) {
        this.type = type;
    }

    public byte[] serialize(T value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    public T deserialize(byte[] bytes) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (T) type.getRawType().cast(in.readObject());
        }
    }
}

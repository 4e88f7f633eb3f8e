/*
 * Declares index-based element reads against a kotlinx.serialization SerialDescriptor. They cover
 * each primitive type, strings, an inline Decoder, and serializable or nullable-serializable
 * values that take a KSerializer and a previous value. It also declares collection-size and
 * end-of-structure calls in the manner of CompositeDecoder, plus an accessor returning q_2.
 */
package decode;

import com.google.android.exoplayer2.mediacodec.q_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface PrimitiveDecoder {
    byte decodeByteElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    int decodeCollectionSize(SerialDescriptor descriptor);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    /**
     * Unlike every other member here, this takes no descriptor or index.
     */
    q_2 getCodecInfo();
}

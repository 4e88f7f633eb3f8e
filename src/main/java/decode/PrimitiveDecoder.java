package decode;

import com.google.android.exoplayer2.mediacodec.q_2;

import serial.SerialDescriptorProxy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface PrimitiveDecoder {
    byte decodeByteElement(SerialDescriptorProxy descriptor, int index);

    char decodeCharElement(SerialDescriptorProxy descriptor, int index);

    short decodeShortElement(SerialDescriptorProxy descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptorProxy descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    Decoder decodeInlineElement(SerialDescriptorProxy descriptor, int index);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    int decodeCollectionSize(SerialDescriptor descriptor);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    q_2 getCodecInfo();
}

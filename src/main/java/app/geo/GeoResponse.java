package app.geo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The geo lookup reply: region = 1, area_code = 2, country = 3, ip_feature = 4, status = 5
 * (1 = the user is in a region that needs consent).
 */
public final class GeoResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final GeoResponse DEFAULT_INSTANCE;
    private static volatile Parser<GeoResponse> PARSER;
    private String region_ = "";
    private String areaCode_ = "";
    private String country_ = "";
    private String ipFeature_ = "";
    private int status_;

    public static GeoResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GeoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public final String getRegion() {
        return this.region_;
    }

    public final String getAreaCode() {
        return this.areaCode_;
    }

    public final String getCountry() {
        return this.country_;
    }

    public final String getIpFeature() {
        return this.ipFeature_;
    }

    public final int getStatus() {
        return this.status_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoResponse();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0004", new Object[]{"region_", "areaCode_", "country_", "ipFeature_", "status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GeoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GeoResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeoResponse response = new GeoResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(GeoResponse.class, response);
    }
}

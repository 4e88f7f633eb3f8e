/*
 * Stands in for fastjson's ParserConfig under the renamed name the code uses: holds the real
 * com.alibaba.fastjson.parser.ParserConfig that conversions hand on to.
 */
package typepath;

import com.alibaba.fastjson.parser.ParserConfig;

public final class TypePath {
    public static final TypePath global = new TypePath(ParserConfig.getGlobalInstance());

    public final ParserConfig config;

    public TypePath(ParserConfig config) {
        this.config = config;
    }
}

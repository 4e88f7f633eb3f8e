/*
 * Converts Moneta Money values to and from JSON objects holding a numberStripped amount and a
 * currency code, through one shared INSTANCE.
 */
package money.serial;

import app.storage.JsonDeserializer;
import app.storage.JsonSerializer;
import app.storage.JsonWriter;
import app.storage.SerializerFeature;

import app.typepath.JsonParser;

import app.utils.JsonBundle;

import app.codec.MethodInvoker;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

public final class MoneyTypeAdapter implements JsonDeserializer, MethodInvoker {
    public static final MoneyTypeAdapter INSTANCE = new MoneyTypeAdapter();

    @Override
    public final void serialize(JsonSerializer j, Object object, Object fieldName, Type type, int i) {
        Money money = (Money) object;
        if (money == null) {
            j.writeNull();
            return;
        }
        // Trailing zeros are stripped, so 12.50 EUR is written with an amount of 12.5.
        BigDecimal bigDecimal = money.getNumberStripped();
        JsonWriter jsonWriter = j.writer;
        // 123 and 125 are the character codes of '{' and '}', which open and close the object.
        jsonWriter.write(123);
        jsonWriter.writeFieldName("numberStripped");
        if (bigDecimal == null) {
            jsonWriter.writeNull();
        } else {
            int scale = bigDecimal.scale();
            // Plain notation is used only when WriteBigDecimalAsPlain is on and the scale is
            // between -100 and 99. For example, 1E+3 (scale -3) becomes 1000, while a scale of
            // -150 keeps exponent form instead of expanding to 151 digits.
            if (jsonWriter.isEnabled(SerializerFeature.WriteBigDecimalAsPlain) && scale >= -100 && scale < 100) {
                jsonWriter.write(bigDecimal.toPlainString());
            } else {
                jsonWriter.write(bigDecimal.toString());
            }
        }
        jsonWriter.writeStringField(',', "currency", money.getCurrency().getCurrencyCode());
        jsonWriter.write(125);
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, Type type, Object fieldName) {
        JsonBundle map = jsonParser.parseObject();
        String currencyCode = null;
        // The currency is accepted either as a plain code string or as a nested object with a
        // currencyCode field; any other form leaves the code null.
        Object currency = map.get("currency");
        if (currency instanceof JsonBundle) {
            currencyCode = ((JsonBundle) currency).getString("currencyCode");
        } else if (currency instanceof String) {
            currencyCode = (String) currency;
        }
        Object number = map.get("numberStripped");
        // Only a BigDecimal amount is accepted. Any other parsed type, or a missing field, throws
        // UnsupportedOperationException.
        if (number instanceof BigDecimal) {
            return Money.of((BigDecimal) number, Monetary.getCurrency(currencyCode, new String[0]));
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getPriority() {
        return 0;
    }
}

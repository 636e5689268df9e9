/*
 * Converts a ConverterInput into an HttpResponse through its single convert method.
 */
package unnamed;

public interface Converter2 {
    HttpResponse convert(ConverterInput data);
}

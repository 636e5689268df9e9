/*
 * Enumerates three fixed language options; declaration order sets each ordinal.
 */
package unnamed;

public enum LanguageOption2 {
   LATINO,
   CASTELLANO,
   SUB;
}

/*
 * Steps an index forward or backward under an implementation-defined mapping.
 */
package unnamed;

public interface IndexMapper {
   int nextIndex(int index);

   int previousIndex(int index);
}

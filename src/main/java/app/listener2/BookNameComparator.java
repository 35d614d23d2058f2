/*
 * Orders Book objects by name through StringCompare.compare; the comparator holds no state, so one
 * shared INSTANCE serves all callers, and non-Book arguments fail the casts.
 */
package app.listener2;

import java.util.Comparator;

import uni.UNIDF2211E.data.entities.Book;

import app.util.StringCompare;

public final class BookNameComparator implements Comparator {
  public static final BookNameComparator INSTANCE = new BookNameComparator();
  @Override
  public final int compare(Object obj, Object obj2) {
    Book book = (Book) obj;
    Book book2 = (Book) obj2;
    return StringCompare.compare(book.getName(), book2.getName());
  }
}

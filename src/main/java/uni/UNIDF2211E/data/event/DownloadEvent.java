/*
 * Mutable holder for a book source, a book and an int status, with a getter and setter for each.
 * Nothing here checks or derives the values, so what a status number means is set by whoever
 * builds the event.
 */
package uni.UNIDF2211E.data.event;

import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.data.entities.BookSource;

public class DownloadEvent {
    private BookSource bookSource;
    private int status;
    private Book book;
    /**
     * Leaves both references null and status at 0 until the setters fill them.
     */
    public DownloadEvent() {

    }

    public DownloadEvent(BookSource bookSource, int status, Book book) {
        this.bookSource =bookSource;
        this.status = status;
        this.book = book;
    }

    public Book getBook() {
        return book;
    }

    public BookSource getBookSource() {
        return bookSource;
    }

    public int getStatus() {
        return status;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setBookSource(BookSource bookSource) {
        this.bookSource = bookSource;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

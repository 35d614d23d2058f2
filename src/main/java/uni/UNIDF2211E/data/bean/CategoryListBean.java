/*
 * Holds the category lists of the two channels; each entry is a name and a book count that can
 * travel in a Parcel.
 */
package uni.UNIDF2211E.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The category server's statistics: the male and female channels' categories.
 */
public class CategoryListBean {
    /**
     * Both lists start empty, so the getters return non-null until a setter is given null.
     */
    private List<MaleBean> male = new ArrayList<>();
    private List<MaleBean> female = new ArrayList<>();

    public List<MaleBean> getMale() {
        return male;
    }

    public void setMale(List<MaleBean> male) {
        this.male = male;
    }

    public List<MaleBean> getFemale() {
        return female;
    }

    public void setFemale(List<MaleBean> female) {
        this.female = female;
    }

    /**
     * One category: its name and how many books it holds. Parcelable so a list of them can be
     * passed to a fragment in its arguments.
     */
    public static class MaleBean implements Parcelable {
        public String name;
        public int bookCount;

        /**
         * Leaves name null and bookCount 0 for the setters to fill.
         */
        public MaleBean() {
        }

        public MaleBean(String name, int bookCount) {
            this.name = name;
            this.bookCount = bookCount;
        }

        /**
         * Reads in the order writeToParcel writes, name then bookCount; changing one side alone
         * mixes up the fields.
         */
        protected MaleBean(Parcel in) {
            name = in.readString();
            bookCount = in.readInt();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBookCount() {
            return bookCount;
        }

        public void setBookCount(int bookCount) {
            this.bookCount = bookCount;
        }

        @Override
        public int describeContents() {
            // 0: the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This written order is the contract the Parcel constructor reads back.
            dest.writeString(name);
            dest.writeInt(bookCount);
        }

        /**
         * Android uses CREATOR to rebuild entries from a Parcel and to size arrays of them.
         */
        public static final Creator<MaleBean> CREATOR = new Creator<MaleBean>() {
            @Override
            public MaleBean createFromParcel(Parcel source) {
                return new MaleBean(source);
            }

            @Override
            public MaleBean[] newArray(int size) {
                return new MaleBean[size];
            }
        };
    }
}

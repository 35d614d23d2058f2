/*
 * Holds a search keyword and an int position; the constructor takes pos before keyWord, the
 * reverse of the field order.
 */
package uni.UNIDF2211E.data.bean;

public class SearchSourceBean {
	private String keyWord;
	private int pos;

	public SearchSourceBean(int pos, String keyWord) {
		this.pos = pos;
		this.keyWord = keyWord;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public int getPos() {
		return pos;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}



}

/*
 * Carries a search key and an optional type. The one-argument factory and the public constructor
 * leave searchType null, and each getInstance call returns a new object.
 */
package cn.weldarex.busmanager.bean;

public class MessageSearch {
    public String searchKey;
    public String searchType;

    public static MessageSearch getInstance(String searchKey) {
        return new MessageSearch(searchKey);
    }

    public static MessageSearch getInstance(String searchKey, String searchType) {
        return new MessageSearch(searchKey, searchType);
    }

    private MessageSearch(String searchKey, String searchType) {
        this.searchKey = searchKey;
        this.searchType = searchType;
    }

    public MessageSearch(String searchKey) {
        this.searchKey = searchKey;
    }
}

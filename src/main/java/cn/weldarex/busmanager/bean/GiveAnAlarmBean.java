/*
 * Serializable alarm entry holding a timestamp string, plate number, numeric plate color and a
 * file url; isImage classifies the url by its last three characters.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

public class GiveAnAlarmBean implements Serializable {

    private String dateTime;
    private String plateNumber;
    private int plateColor;
    private String url;

    /**
     * 1: JPG/PNG image, 0: other file, -1: no usable url
     */
    public int isImage() {

        // The url needs at least four characters, and its last three are compared
        // case-insensitively. "a.png" gives 1, "a.jpeg" gives 0 because its tail is "PEG",
        // "a.png?x=1" gives 0, and "jpg" or null gives -1.
        if (url != null && url.length() > 3) {
            String type = url.substring(url.length() - 3).toUpperCase();
            if (type.equals("JPG") || type.equals("PNG")) {
                return 1;
            }
            return 0;
        }
        return -1;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

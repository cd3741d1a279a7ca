package cn.weldarex.busmanager.util;

/**
 * Account and password rules of the registration and password screens.
 */
public class StringUtil {

    /**
     * 4 to 16 letters and digits.
     */
    public static boolean checkUserAccount(String account) {
        return account != null && account.matches("[A-Za-z0-9]{4,16}");
    }

    /**
     * At least 6 characters with both letters and digits.
     */
    public static boolean checkUserPwd(String pwd) {
        return pwd != null && pwd.length() >= 6 && pwd.matches(".*[A-Za-z].*") && pwd.matches(".*[0-9].*");
    }
}

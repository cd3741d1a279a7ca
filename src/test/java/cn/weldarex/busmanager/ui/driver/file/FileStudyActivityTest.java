/*
 * Checks that the driver's file-study list shows a video row and a document row. Tapping the
 * document is expected to open the web page screen with a URL carrying the file id and the stored
 * login token, titled 在线学习.
 */
package cn.weldarex.busmanager.ui.driver.file;

import static org.junit.Assert.assertEquals;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.common.web.WebViewActivity;
import cn.weldarex.busmanager.ui.driver.DriverTest;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.util.CommonUtils;

import org.junit.Test;

public class FileStudyActivityTest extends DriverTest {

    @Test
    public void aFileOpensInTheStudyPage() {
        MainActivity main = login("driver", "driver123");
        FileStudyActivity files = openFeature(main, "$_phone_app_file_learning", FileStudyActivity.class);
        // Row 0 has to be the video, so the tap goes to row 1, the document.
        rowWith(files, 0, R.id.tv_type, "视频");
        click(rowWith(files, 1, R.id.tv_title, "公务用车管理办法"));

        WebViewActivity page = next(files, WebViewActivity.class);
        // The token is read from the stored preferences when the assertion runs, so it has to
        // equal the one saved at login.
        assertEquals("https://www.study-server.example/pdfPlayer?id=1&Authorization=" + CommonUtils.getSpUtilValue("system_user_login_token"),
                page.getIntent().getStringExtra(WebViewActivity.KEY_LOAD_URL));
        assertEquals("在线学习", ((androidx.appcompat.widget.Toolbar) page.findViewById(R.id.common_toolbar)).getTitle().toString());
    }
}

/*
 * Walks every content tile of the two start tabs and checks the list page each one opens: its
 * class, title, rows and count label. open taps a tab and a tile from the start screen and asserts
 * those four things. leave backs out to main_2, so each open is paired with a leave, and the host
 * field keeps one Host for the whole walk. Two-level tiles are also entered one level down. The
 * walk also exercises search, the recipe spinner and the dictionary's empty start.
 */
package net.dravovex.appsbag;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each content tile lists its rows, two-level modes open a category, search filters and the count follows. */
@RunWith(RobolectricTestRunner.class)
public class ListModesTest {
    static final String INFO = "ثقافة", ENGLISH = "انكليزي";

    /**
     * Set at the start of the test and used by open and leave.
     */
    Host host;

    static String count() {
        return listview_page.mostCurrent._label_count.getText();
    }

    /**
     * The tile string doubles as the failure message of the rows check, naming the tile whose list
     * differs.
     */
    void open(String tab, String tile, String title, String... rows) {
        host.tap(tab);
        host.tap(tile);
        assertEquals(listview_page.class, host.top().getClass());
        assertEquals(title, listview_page.mostCurrent._label_title.getText());
        assertEquals(tile, List.of(rows), Host.pageRows());
        // An empty list shows an empty count label, not "0"; three rows show "3".
        assertEquals(rows.length == 0 ? "" : String.valueOf(rows.length), count());
    }

    void leave() {
        host.back();
        assertEquals(main_2.class, host.top().getClass());
    }

    @Test
    public void eachModeListsItsRows() {
        host = new Host();
        host.start(main_2.class);

        // two-level modes: the categories, then a category's items; Back returns to the categories
        open(INFO, "CALORIES", "السعرات الحرارية", "الفواكه", "الخضروات");
        host.tap("الخضروات");
        assertEquals(List.of("جزر\nيحتوي على 41 سعرة حرارية لكل 100 غرام", "خيار\nيحتوي على 15 سعرة حرارية لكل 100 غرام"), Host.pageRows());
        assertEquals("2", count());
        // Search filters the item rows by their text, and the count follows the filtered rows.
        host.type("edittext_search", "خيار");
        assertEquals(List.of("خيار\nيحتوي على 15 سعرة حرارية لكل 100 غرام"), Host.pageRows());
        assertEquals("1", count());
        host.back();
        assertEquals(List.of("الفواكه", "الخضروات"), Host.pageRows());
        // On the category level, typing filters the category titles, here by a prefix.
        host.type("edittext_search", "الفو");
        assertEquals(List.of("الفواكه"), Host.pageRows());
        assertEquals("1", count());
        leave();

        open(INFO, "WHATSAPP_STATUS_TEXT", "حالات واتس اب", "عبارات صباحية", "عبارات عن الصداقة");
        host.tap("عبارات عن الصداقة");
        assertEquals(List.of("الصديق الحقيقي يبقى في كل الأوقات", "شكرا لكل صديق وقف بجانبي"), Host.pageRows());
        host.back();
        leave();

        open(ENGLISH, "VOCABULARY", "المفردات", "الألوان", "الأرقام");
        host.tap("الأرقام");
        assertEquals(List.of("واحد\nOne", "اثنان\nTwo"), Host.pageRows());
        assertEquals("2", count());
        host.back();
        leave();

        open(ENGLISH, "PHRASES", "العبارات", "التحية", "في السفر");
        host.tap("في السفر");
        assertEquals(List.of("أين المطار؟\nWhere is the airport?", "أريد تذكرة واحدة\nI want one ticket"), Host.pageRows());
        host.back();
        leave();

        // single-level modes
        open(INFO, "CARS_REPAIR", "اصلاح السيارات", "تغيير زيت المحرك", "فحص ضغط الإطارات", "البطارية الضعيفة");
        host.type("edittext_search", "الإطارات");
        assertEquals(List.of("فحص ضغط الإطارات"), Host.pageRows());
        assertEquals("1", count());
        // Clearing the search restores all three rows.
        host.type("edittext_search", "");
        assertEquals("3", count());
        leave();

        open(INFO, "COUNTRIES", "الرمز الدولي + الكود الدولي", "مصر (20 )", "السعودية (966 )", "المغرب (212 )", "الأردن (962 )");
        // The match falls anywhere in the row text: 96 hits 966 and 962 but not 20 or 212.
        host.type("edittext_search", "96");
        assertEquals(List.of("السعودية (966 )", "الأردن (962 )"), Host.pageRows());
        assertEquals("2", count());
        leave();

        open(INFO, "NAMES_MEANING", "معاني الاسماء", "((نور))\nالضياء", "((سعيد))\nالفرحان", "((أمل))\nالرجاء");
        leave();
        open(INFO, "AR-STORIES", "قصص قصيرة", "العصفور والشجرة", "الولد والكتاب");
        leave();
        open(ENGLISH, "EN-STORIES", "Short Stories", "The Little Boat", "The Kind Baker");
        host.type("edittext_search", "Baker");
        assertEquals(List.of("The Kind Baker"), Host.pageRows());
        leave();
        // The first quote's row is cut short with a trailing ..., while the other two fit whole.
        open(INFO, "QUOTES", "اقتباسات", "العمل الصغير المستمر خير من الكبير المنق ...", "الوقت أثمن ما تملك", "ابدأ من حيث أنت");
        leave();
        open(INFO, "MEDICINE", "معلومات طبية", "خافض الحرارة", "شراب السعال");
        leave();
        open(INFO, "GENERALINFO", "معلومات عامة", "يغطي الماء معظم سطح الأرض", "القمر يدور حول الأرض");
        leave();
        open(INFO, "MOTIVEATION", "التحفيز والنجاح", "كل خطوة صغيرة تقربك من هدفك", "النجاح يبدأ بقرار");
        leave();
        open(INFO, "WISDOMS", "حكم و عبر", "من صبر نال", "الكلمة الطيبة تفتح القلوب");
        leave();
        open(INFO, "MEDICINEINFO", "معلومة طبية قصيرة", "شرب الماء الكافي مفيد للجسم", "النوم الجيد يقوي المناعة");
        leave();

        // recipes: the spinner's category (index + 1), each row with its picture
        open(INFO, "FOODRECIPES", "وصفات مأكولات منوعة", "أرز بالخضار", "دجاج بالفرن");
        ListView lv = listview_page.mostCurrent._listview_items.getObject();
        // getView builds row 0 from the adapter; its third child is the ImageView, which must
        // carry a bitmap.
        android.widget.ImageView pic = (android.widget.ImageView) ((ViewGroup) lv.getAdapter().getView(0, null, lv)).getChildAt(2);
        assertNotNull(((android.graphics.drawable.BitmapDrawable) pic.getDrawable()).getBitmap());
        ((Spinner) host.find("spinner_categories")).setSelection(3);
        // Selection index 3 maps to category 4, whose only recipe is شوربة العدس. settle lets the
        // selection reach the page before the rows are read.
        host.settle();
        assertEquals(List.of("شوربة العدس"), Host.pageRows());
        assertEquals("1", count());
        leave();

        // dictionary: nothing until the user types
        open(ENGLISH, "DICTIONARY", "القاموس");
        host.type("edittext_search", "wat");
        assertEquals(List.of("water\nماء"), Host.pageRows());
        assertEquals("1", count());
        // An empty search empties the list again rather than showing all the words.
        host.type("edittext_search", "");
        assertEquals(List.of(), Host.pageRows());
        leave();
    }
}

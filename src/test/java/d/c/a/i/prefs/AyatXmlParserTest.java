/*
 * Feeds XML to the shared AyatXmlParser through a fresh pull parser with namespace processing off.
 * The parser gives one Ayat per aya element, in document order, holding its text attribute. Other
 * elements are skipped, and a document with no aya gives an empty list.
 */
package d.c.a.i.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import d.c.a.i.model.Ayat;

/** AyatXmlParser as the two readers call it: a fresh pull parser on an asset stream. */
@RunWith(RobolectricTestRunner.class)
public class AyatXmlParserTest {

    @Test
    public void aShippedAssetGivesOneAyatPerAyaWithItsText() throws Exception {
        // The shipped kahf.xml holds two aya entries, read in file order.
        ArrayList<Ayat> ayats = parse(RuntimeEnvironment.getApplication().getAssets().open("kahf.xml"));
        assertEquals(2, ayats.size());
        assertEquals("Al-Kahf, ayah 1 (placeholder)", ayats.get(0).text);
        assertEquals("Al-Kahf, ayah 2 (placeholder)", ayats.get(1).text);

        // The Urdu asset goes through the same path, and index 1 is its second aya.
        ArrayList<Ayat> urdu = parse(RuntimeEnvironment.getApplication().getAssets().open("kahf_urdu.xml"));
        assertEquals("Al-Kahf, ayah 2, Urdu translation (placeholder)", urdu.get(1).text);
    }

    @Test
    public void anAyaWithoutTextGivesAnAyatWithNullTextAndOtherTagsAreSkipped() throws Exception {
        // The first aya has no text attribute, and the note element carries one that must not be
        // read.
        String xml = "<sura name=\"x\"><aya index=\"1\"/><note text=\"skipped\"/><aya index=\"2\" text=\"two\"/></sura>";
        ArrayList<Ayat> ayats = parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        assertEquals(2, ayats.size());
        // A missing text attribute still yields an Ayat, with null text rather than being dropped.
        assertNull(ayats.get(0).text);
        assertEquals("two", ayats.get(1).text);
    }

    @Test
    public void aDocumentWithoutAyaGivesAnEmptyList() throws Exception {
        // A self-closing sura gives an empty list, not null.
        ArrayList<Ayat> ayats = parse(new ByteArrayInputStream("<sura/>".getBytes(StandardCharsets.UTF_8)));
        assertEquals(0, ayats.size());
    }

    private static ArrayList<Ayat> parse(InputStream in) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        // A null encoding lets the pull parser detect the encoding from the stream itself.
        parser.setInput(in, null);
        return AyatXmlParser.getInstance().parseAyats(parser);
    }
}

/*
 * Turns an XML pull stream into a list of Ayat, one for each "aya" start tag, taking each tag's
 * text attribute. The synchronized getInstance creates one shared instance on first use and hands
 * it out.
 */
package d.c.a.i.prefs;

import java.io.IOException;
import java.util.ArrayList;

import d.c.a.i.model.Ayat;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AyatXmlParser
{
    public static AyatXmlParser instance ;

    public static synchronized AyatXmlParser getInstance()
    {
        if(instance == null) {
            instance = new AyatXmlParser();
        }
        return instance;
    }


    /**
     * The parser must still be at START_DOCUMENT, because the list is created only on that event.
     * Other tags are skipped, and an aya tag with no text attribute gives an Ayat whose text is
     * null. Elements are Ayat whatever T the caller asks for.
     */
    public <T> ArrayList<T> parseAyats(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        ArrayList list = null ;
        int eventType = parser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT)
        {
            switch (eventType)
            {
                case XmlPullParser.START_DOCUMENT:
                    list = new ArrayList();
                    break;
                case XmlPullParser.START_TAG:
                    String name = parser.getName();
                    if (name.equals("aya"))
                    {
                        String text = parser.getAttributeValue(null,"text");
                        Ayat ayat = new Ayat(text);
                        list.add(ayat);
                    }
                    break;
            }
            // next advances one event at a time. The loop stops at END_DOCUMENT and returns the
            // list built so far.
            eventType = parser.next();
        }
        return list ;


    }



}

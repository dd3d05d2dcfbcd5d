/*
 * Holds the text of one parsed aya element.
 */
package d.c.a.i.model;

public class Ayat
{
    public String text;


    public Ayat(String text)
    {
        this.text = text;
    }

    public Ayat()
    {

    }
}

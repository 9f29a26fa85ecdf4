/*
 * Tests the XmlBeans bindings for the result schema by driving them through their full life cycle:
 * parse text into a ResultDocument, walk ResultType to Document to FieldType, build a tree from
 * nothing, edit its arrays and attributes, and check it against the schema. The build and edit
 * tests write the tree out with xmlText and read it back through the parse helper, so each
 * assertion checks the serialized form and not only the live objects. Each test parses or builds
 * its own tree from the constant XML, so no test sees another's edits.
 */
package org.norsarel.aid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.junit.Test;
import org.norsarel.aid.impl.DocumentImpl;
import org.norsarel.aid.impl.FieldTypeImpl;
import org.norsarel.aid.impl.ResultDocumentImpl;
import org.norsarel.aid.impl.ResultTypeImpl;

/**
 * One test for each job of the library: read, build and write, edit, and check against the schema.
 */
public class ResultDocumentTest
{
    /**
     * The root is qualified by the prefix a, while doc and field have no prefix and no default
     * namespace is declared, so they are in no namespace; the validate test below shows the schema
     * accepts this. The first doc sets score and rank and has two fields; the second sets neither
     * attribute and has one field, which the absence checks rely on.
     */
    private static final String XML =
        "<a:result xmlns:a='http://aid.norsarel.org' query='fox' total='42' time='0.125'>"
        + "<doc score='1.5' rank='1'>"
        + "<field name='title'><value>Quick fox</value></field>"
        + "<field name='url'><value>http://example.org/fox</value></field>"
        + "</doc>"
        + "<doc><field name='title'><value>Lazy dog</value></field></doc>"
        + "</a:result>";

    /**
     * Returns only the root's content, so the round-trip checks read from a freshly parsed tree
     * rather than from the one being edited.
     */
    private static ResultType parse(String xml) throws XmlException
    {
        return ResultDocument.Factory.parse(xml).getResult();
    }

    /**
     * Builds a field that is not attached to any document, used as input to the setFieldArray
     * calls.
     */
    private static FieldType field(String name, String value)
    {
        FieldType field = FieldType.Factory.newInstance();
        field.setName(name);
        field.setValue(value);
        return field;
    }

    @Test
    public void readsAResultDocument() throws XmlException
    {
        ResultDocument document = ResultDocument.Factory.parse(XML);
        // Pins that the factory binds the element to the generated implementation class and not to
        // some other XmlObject class.
        assertSame(ResultDocumentImpl.class, document.getClass());
        ResultType result = document.getResult();
        assertSame(ResultTypeImpl.class, result.getClass());
        assertEquals("fox", result.getQuery());
        assertEquals(42, result.getTotal());
        // BigDecimal.equals also compares scale, so this passes only because the value keeps the
        // three decimal places written in the text.
        assertEquals(new BigDecimal("0.125"), result.getTime());

        Document[] docs = result.getDocArray();
        assertEquals(2, docs.length);
        assertSame(DocumentImpl.class, docs[0].getClass());
        assertEquals(new BigDecimal("1.5"), docs[0].getScore());
        assertEquals(1, docs[0].getRank());
        assertTrue(docs[0].isSetScore());
        assertTrue(docs[0].isSetRank());
        FieldType[] fields = docs[0].getFieldArray();
        assertEquals(2, fields.length);
        assertSame(FieldTypeImpl.class, fields[0].getClass());
        assertEquals("title", fields[0].getName());
        assertEquals("Quick fox", fields[0].getValue());
        assertEquals("url", fields[1].getName());
        assertEquals("http://example.org/fox", fields[1].getValue());

        // Absent attributes: score reads null, rank reads 0, and isSet tells them from set ones.
        assertNull(docs[1].getScore());
        assertEquals(0, docs[1].getRank());
        assertFalse(docs[1].isSetScore());
        assertFalse(docs[1].isSetRank());
        // The indexed getters reach the same nodes as the array getters.
        assertEquals("Lazy dog", result.getDocArray(1).getFieldArray(0).getValue());
    }

    @Test
    public void buildsAndWritesAResultDocument() throws XmlException
    {
        ResultDocument document = ResultDocument.Factory.newInstance();
        // A new document has no root element until addNewResult creates it.
        ResultType result = document.addNewResult();
        result.setQuery("cat");
        result.setTotal(7);
        result.setTime(new BigDecimal("2.5"));
        Document doc = result.addNewDoc();
        doc.setScore(new BigDecimal("0.75"));
        doc.setRank(3);
        FieldType field = doc.addNewField();
        field.setName("title");
        field.setValue("Black cat");

        // Serializing and reparsing shows the written text is well formed and binds back to the
        // same values.
        ResultType read = parse(document.xmlText());
        assertEquals("cat", read.getQuery());
        assertEquals(7, read.getTotal());
        assertEquals(new BigDecimal("2.5"), read.getTime());
        assertEquals(1, read.sizeOfDocArray());
        Document readDoc = read.getDocArray(0);
        assertEquals(new BigDecimal("0.75"), readDoc.getScore());
        assertEquals(3, readDoc.getRank());
        assertEquals(1, readDoc.sizeOfFieldArray());
        assertEquals("title", readDoc.getFieldArray(0).getName());
        assertEquals("Black cat", readDoc.getFieldArray(0).getValue());
    }

    @Test
    public void editsAResultDocument() throws XmlException
    {
        ResultDocument document = ResultDocument.Factory.parse(XML);
        ResultType result = document.getResult();

        // Inserting at 0 shifts both parsed docs up by one, so the rank-1 doc moves to index 1 and
        // the count becomes three.
        Document first = result.insertNewDoc(0);
        first.setRank(9);
        assertEquals(3, result.sizeOfDocArray());
        assertEquals(9, result.getDocArray(0).getRank());
        assertEquals(1, result.getDocArray(1).getRank());

        // Index 1 now holds the "Quick fox" doc, so removing it leaves the inserted doc and moves
        // "Lazy dog" to index 1.
        result.removeDoc(1);
        assertEquals(2, result.sizeOfDocArray());
        assertEquals("Lazy dog", result.getDocArray(1).getFieldArray(0).getValue());

        Document replacement = Document.Factory.newInstance();
        replacement.setRank(5);
        replacement.setScore(BigDecimal.ONE);
        // The indexed setter replaces the whole content at that index, so the "Lazy dog" field is
        // gone and the count of fields drops to 0.
        result.setDocArray(1, replacement);
        assertEquals(5, result.getDocArray(1).getRank());
        assertEquals(0, result.getDocArray(1).sizeOfFieldArray());

        // The array setter replaces every doc, so the result ends up holding exactly one.
        result.setDocArray(new Document[] {replacement});
        assertEquals(1, result.sizeOfDocArray());
        assertEquals(5, result.getDocArray(0).getRank());

        Document doc = result.getDocArray(0);
        doc.addNewField().setName("b");
        // Inserting at 0 puts "a" before the "b" that was appended just before.
        doc.insertNewField(0).setName("a");
        assertEquals("a", doc.getFieldArray(0).getName());
        assertEquals("b", doc.getFieldArray(1).getName());
        doc.removeField(0);
        assertEquals("b", doc.getFieldArray(0).getName());
        doc.setFieldArray(new FieldType[] {field("x", "1"), field("y", "2")});
        // Replaces "y" in place: the size stays 2 and "x" keeps index 0.
        doc.setFieldArray(1, field("z", "3"));
        assertEquals(2, doc.sizeOfFieldArray());
        assertEquals("x", doc.getFieldArray(0).getName());
        assertEquals("z", doc.getFieldArray(1).getName());
        assertEquals("3", doc.getFieldArray(1).getValue());

        // After unsetting, the number getters fall back to 0 and the object getters to null, so
        // only isSet tells a missing attribute from a real zero.
        result.unsetQuery();
        result.unsetTotal();
        result.unsetTime();
        doc.unsetScore();
        doc.unsetRank();
        assertFalse(result.isSetQuery());
        assertNull(result.getQuery());
        assertFalse(result.isSetTotal());
        assertEquals(0, result.getTotal());
        assertFalse(result.isSetTime());
        assertNull(result.getTime());
        assertFalse(doc.isSetRank());
        assertFalse(doc.isSetScore());

        // The xset forms take typed XmlBeans values; the round trip shows they write the same
        // attributes the plain setters do.
        result.xsetQuery(XmlString.Factory.newValue("owl"));
        result.xsetTotal(XmlInt.Factory.newValue(11));
        result.xsetTime(XmlDecimal.Factory.newValue(new BigDecimal("0.5")));
        doc.xsetScore(XmlDecimal.Factory.newValue(new BigDecimal("4.25")));
        doc.xsetRank(XmlInt.Factory.newValue(2));
        doc.getFieldArray(0).xsetName(XmlString.Factory.newValue("n"));
        doc.getFieldArray(0).xsetValue(XmlString.Factory.newValue("v"));
        ResultType read = parse(document.xmlText());
        assertEquals("owl", read.getQuery());
        assertEquals(11, read.getTotal());
        assertEquals(new BigDecimal("0.5"), read.getTime());
        assertEquals(new BigDecimal("4.25"), read.getDocArray(0).getScore());
        assertEquals(2, read.getDocArray(0).getRank());
        assertEquals("n", read.getDocArray(0).getFieldArray(0).getName());
        assertEquals("v", read.getDocArray(0).getFieldArray(0).getValue());
    }

    @Test
    public void indexesPastTheEndThrow() throws XmlException
    {
        ResultType result = parse(XML);
        // The tree holds two docs, so 2 is one past the end; setDocArray at that index throws too
        // instead of appending, and doc 1 has one field, so field index 1 fails the same way.
        assertThrows(IndexOutOfBoundsException.class, () -> result.getDocArray(2));
        assertThrows(IndexOutOfBoundsException.class,
            () -> result.setDocArray(2, Document.Factory.newInstance()));
        assertThrows(IndexOutOfBoundsException.class,
            () -> result.getDocArray(1).setFieldArray(1, field("x", "1")));
        // The failed calls leave both counts as they were.
        assertEquals(2, result.sizeOfDocArray());
        assertEquals(1, result.getDocArray(1).sizeOfFieldArray());
    }

    @Test
    public void settersReplaceInsteadOfAppending() throws XmlException
    {
        ResultDocument document = ResultDocument.Factory.parse(XML);
        ResultType other = ResultType.Factory.newInstance();
        other.setQuery("owl");
        // setResult replaces the whole root content, so the two parsed docs vanish and only the
        // doc added below remains.
        document.setResult(other);
        FieldType field = document.getResult().addNewDoc().addNewField();
        field.setName("a");
        // A second set overwrites the first; the reparse finds a single field carrying only the
        // last name and value.
        field.setName("b");
        field.setValue("1");
        field.setValue("2");
        assertTrue(document.validate());
        ResultType read = parse(document.xmlText());
        assertEquals("owl", read.getQuery());
        assertEquals(1, read.sizeOfDocArray());
        assertEquals("b", read.getDocArray(0).getFieldArray(0).getName());
        assertEquals("2", read.getDocArray(0).getFieldArray(0).getValue());
    }

    @Test
    public void checksADocumentAgainstTheSchema() throws XmlException
    {
        assertTrue(ResultDocument.Factory.parse(XML).validate());
        // Parsing does not validate, so the document without the url field's name attribute loads
        // and validate reports it instead; the same holds for a rank that is not an integer.
        assertFalse(ResultDocument.Factory.parse(XML.replace(" name='url'", "")).validate());
        assertFalse(ResultDocument.Factory.parse(XML.replace("rank='1'", "rank='first'")).validate());
        // A root element that is not the expected qualified result element is rejected at parse
        // time, whether its namespace is missing or its name is wrong.
        assertThrows(XmlException.class, () -> ResultDocument.Factory.parse("<result query='fox'/>"));
        assertThrows(XmlException.class,
            () -> ResultDocument.Factory.parse("<a:results xmlns:a='http://aid.norsarel.org'/>"));
    }
}

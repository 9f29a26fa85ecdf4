/*
 * Binds the "result" element: a repeating unqualified "doc" child, plus three optional unqualified
 * attributes, a string "query", an integer "total" and a decimal "time". Every accessor takes the
 * shared monitor, checks attachment, then reads or edits the backing store by name. Children are
 * addressed by zero-based index. Attributes are created on first set and removed by the unset
 * methods. An absent "total" reads as 0, while an absent "query" or "time" reads as null.
 */
package org.norsarel.aid.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.norsarel.aid.Document;
import org.norsarel.aid.ResultType;

/**
 * This is a complex type.
 */
public class ResultTypeImpl extends XmlComplexContentImpl implements ResultType
{
    /**
     * The empty namespace URI makes these names unqualified, so namespaced elements or attributes
     * with the same local name do not match.
     */
    private static final QName DOC$0 = new QName("", "doc");
    private static final QName QUERY$2 = new QName("", "query");
    private static final QName TOTAL$4 = new QName("", "total");
    private static final QName TIME$6 = new QName("", "time");
    
    public ResultTypeImpl(SchemaType sType)
    {
        // The schema type kept by the base class decides what binding objects, such as those for
        // "doc", the store returns.
        super(sType);
    }
    
    /**
     * Gets array of all "doc" elements
     */
    public Document[] getDocArray()
    {
        // Locking the shared monitor serializes this call with other access to the same XML tree.
        synchronized (monitor())
        {
        	// Throws before any store access if this object has been detached from its XML.
        	check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers every "doc" child in document order into a new array that does not follow
            // later changes.
            get_store().find_all_element_users(DOC$0, targetList);
            Document[] result = new Document[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "doc" element
     */
    public Document getDocArray(int i)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            Document target = null;
            // Null means i is at or past the number of "doc" children. For example, i = 2 with two
            // docs fails here.
            target = (Document)get_store().find_element_user(DOC$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "doc" element
     */
    public int sizeOfDocArray()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // The indexed "doc" methods accept positions from 0 up to this count minus one.
            return get_store().count_elements(DOC$0);
        }
    }
    
    /**
     * Sets array of all "doc" element
     */
    public void setDocArray(Document[] docArray)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // Makes the "doc" children match the given array in count and order.
            arraySetterHelper(docArray, DOC$0);
        }
    }
    
    /**
     * Sets ith "doc" element
     */
    public void setDocArray(int i, Document doc)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            Document target = null;
            // This never creates an element, so i must name an existing "doc".
            target = (Document)get_store().find_element_user(DOC$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given document's content into the element at i.
            target.set(doc);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "doc" element
     */
    public Document insertNewDoc(int i)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            Document target = null;
            // The new "doc" goes before the current ith one. With two docs, inserting at 0 moves
            // the old entries to 1 and 2.
            target = (Document)get_store().insert_element_user(DOC$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "doc" element
     */
    public Document addNewDoc()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            Document target = null;
            // Appends after the last "doc", so the new index equals the count from before the
            // call.
            target = (Document)get_store().add_element_user(DOC$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "doc" element
     */
    public void removeDoc(int i)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // Later "doc" children move down one position.
            get_store().remove_element(DOC$0, i);
        }
    }
    
    /**
     * Gets the "query" attribute
     */
    public String getQuery()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(QUERY$2);
            if (target == null)
            {
                // Null distinguishes a missing "query" from an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "query" attribute
     */
    public XmlString xgetQuery()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlString target = null;
            // Returns null for an absent attribute without creating one.
            target = (XmlString)get_store().find_attribute_user(QUERY$2);
            return target;
        }
    }
    
    /**
     * True if has "query" attribute
     */
    public boolean isSetQuery()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // Only tests presence; the value is not read.
            return get_store().find_attribute_user(QUERY$2) != null;
        }
    }
    
    /**
     * Sets the "query" attribute
     */
    public void setQuery(String query)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(QUERY$2);
            if (target == null)
            {
                // The attribute is added only if missing, so repeated sets keep one "query".
                target = (SimpleValue)get_store().add_attribute_user(QUERY$2);
            }
            target.setStringValue(query);
        }
    }
    
    /**
     * Sets (as xml) the "query" attribute
     */
    public void xsetQuery(XmlString query)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(QUERY$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(QUERY$2);
            }
            // Copies the XML string's content into the attribute.
            target.set(query);
        }
    }
    
    /**
     * Unsets the "query" attribute
     */
    public void unsetQuery()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // After this, getQuery yields null.
            get_store().remove_attribute(QUERY$2);
        }
    }
    
    /**
     * Gets the "total" attribute
     */
    public int getTotal()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TOTAL$4);
            if (target == null)
            {
                // An absent "total" reads as 0, the same as a stored 0, so isSetTotal is needed to
                // tell them apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "total" attribute
     */
    public XmlInt xgetTotal()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlInt target = null;
            // Yields null when "total" is absent.
            target = (XmlInt)get_store().find_attribute_user(TOTAL$4);
            return target;
        }
    }
    
    /**
     * True if has "total" attribute
     */
    public boolean isSetTotal()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            return get_store().find_attribute_user(TOTAL$4) != null;
        }
    }
    
    /**
     * Sets the "total" attribute
     */
    public void setTotal(int total)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TOTAL$4);
            if (target == null)
            {
                // Created on first set and reused on later sets.
                target = (SimpleValue)get_store().add_attribute_user(TOTAL$4);
            }
            target.setIntValue(total);
        }
    }
    
    /**
     * Sets (as xml) the "total" attribute
     */
    public void xsetTotal(XmlInt total)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(TOTAL$4);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(TOTAL$4);
            }
            // Copies the given XML integer's value into the attribute.
            target.set(total);
        }
    }
    
    /**
     * Unsets the "total" attribute
     */
    public void unsetTotal()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // After removal, getTotal falls back to 0.
            get_store().remove_attribute(TOTAL$4);
        }
    }
    
    /**
     * Gets the "time" attribute
     */
    public java.math.BigDecimal getTime()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TIME$6);
            if (target == null)
            {
                // A missing "time" yields null rather than zero.
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "time" attribute
     */
    public XmlDecimal xgetTime()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlDecimal target = null;
            // Yields null when "time" is absent; nothing is added.
            target = (XmlDecimal)get_store().find_attribute_user(TIME$6);
            return target;
        }
    }
    
    /**
     * True if has "time" attribute
     */
    public boolean isSetTime()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            return get_store().find_attribute_user(TIME$6) != null;
        }
    }
    
    /**
     * Sets the "time" attribute
     */
    public void setTime(java.math.BigDecimal time)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(TIME$6);
            if (target == null)
            {
                // Find-or-create keeps a single "time" attribute across repeated sets.
                target = (SimpleValue)get_store().add_attribute_user(TIME$6);
            }
            target.setBigDecimalValue(time);
        }
    }
    
    /**
     * Sets (as xml) the "time" attribute
     */
    public void xsetTime(XmlDecimal time)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlDecimal target = null;
            target = (XmlDecimal)get_store().find_attribute_user(TIME$6);
            if (target == null)
            {
                target = (XmlDecimal)get_store().add_attribute_user(TIME$6);
            }
            // Copies the given XML decimal's value into the attribute.
            target.set(time);
        }
    }
    
    /**
     * Unsets the "time" attribute
     */
    public void unsetTime()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // After removal, getTime yields null and isSetTime yields false.
            get_store().remove_attribute(TIME$6);
        }
    }
}

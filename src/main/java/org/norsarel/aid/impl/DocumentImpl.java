/*
 * Binds one XML element to typed Java accessors: a repeating unqualified "field" child element,
 * plus two optional unqualified attributes, a decimal "score" and an integer "rank". Every method
 * locks the shared monitor, checks that the object is still attached, and then reads or edits the
 * backing store by qualified name, so the instance keeps no copy of the data. Element accessors
 * address children by zero-based position. Attribute setters create the attribute on first use,
 * and the unset methods remove it.
 */
package org.norsarel.aid.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.norsarel.aid.Document;
import org.norsarel.aid.FieldType;

/**
 * This is a complex type.
 */
public class DocumentImpl extends XmlComplexContentImpl implements Document
{
    /**
     * An empty namespace URI makes these names unqualified, so they match only child elements and
     * attributes written without a namespace.
     */
    private static final QName FIELD$0 = new QName("", "field");
    private static final QName SCORE$2 = new QName("", "score");
    private static final QName RANK$4 = new QName("", "rank");
    
    public DocumentImpl(SchemaType sType)
    {
        // The base class keeps this schema type, which decides what binding objects the store
        // returns for children and attributes.
        super(sType);
    }
    
    /**
     * Gets array of all "field" elements
     */
    public FieldType[] getFieldArray()
    {
        // Locking the store's shared monitor serializes this call with other reads and writes on
        // the same XML tree.
        synchronized (monitor())
        {
        	// Throws if this object has been detached from the XML it was bound to, so no store
        	// access happens on a disconnected node.
        	check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every "field" child in document order. The array built next is a fresh
            // snapshot, so later inserts or removals do not change its length.
            get_store().find_all_element_users(FIELD$0, targetList);
            FieldType[] result = new FieldType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "field" element
     */
    public FieldType getFieldArray(int i)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            FieldType target = null;
            // A null result means fewer than i+1 "field" children exist. For example, i = 3 with
            // three fields present fails here.
            target = (FieldType)get_store().find_element_user(FIELD$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "field" element
     */
    public int sizeOfFieldArray()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // Only "field" children are counted, so valid indices for the indexed methods run from
            // 0 to this count minus one.
            return get_store().count_elements(FIELD$0);
        }
    }
    
    /**
     * Sets array of all "field" element
     */
    public void setFieldArray(FieldType[] fieldArray)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // The helper makes the "field" children match the given array in count and order,
            // adding or removing elements as needed.
            arraySetterHelper(fieldArray, FIELD$0);
        }
    }
    
    /**
     * Sets ith "field" element
     */
    public void setFieldArray(int i, FieldType field)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            FieldType target = null;
            // Unlike insertNewField, this never creates an element, so an index equal to the
            // current count is rejected.
            target = (FieldType)get_store().find_element_user(FIELD$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value's content into the element already at position i, rather than
            // placing the passed object into the tree.
            target.set(field);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "field" element
     */
    public FieldType insertNewField(int i)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            FieldType target = null;
            // The new empty element goes in front of the current ith one. With three fields,
            // inserting at 1 moves the old entries at 1 and 2 to 2 and 3.
            target = (FieldType)get_store().insert_element_user(FIELD$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "field" element
     */
    public FieldType addNewField()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            FieldType target = null;
            // The new element lands after the last existing "field", so its index equals the count
            // from before the call.
            target = (FieldType)get_store().add_element_user(FIELD$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "field" element
     */
    public void removeField(int i)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // Later "field" children shift down by one. Removing index 0 of three moves the old
            // entries at 1 and 2 to 0 and 1.
            get_store().remove_element(FIELD$0, i);
        }
    }
    
    /**
     * Gets the "score" attribute
     */
    public java.math.BigDecimal getScore()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SCORE$2);
            if (target == null)
            {
                // Returning null tells a missing "score" apart from any stored decimal value.
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "score" attribute
     */
    public XmlDecimal xgetScore()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlDecimal target = null;
            // Returns the attribute's XML value object, or null when it is absent. No attribute is
            // created.
            target = (XmlDecimal)get_store().find_attribute_user(SCORE$2);
            return target;
        }
    }
    
    /**
     * True if has "score" attribute
     */
    public boolean isSetScore()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // Only tests whether the attribute is present; its text is not parsed.
            return get_store().find_attribute_user(SCORE$2) != null;
        }
    }
    
    /**
     * Sets the "score" attribute
     */
    public void setScore(java.math.BigDecimal score)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SCORE$2);
            if (target == null)
            {
                // Find-or-create means repeated calls update one attribute instead of adding
                // duplicates.
                target = (SimpleValue)get_store().add_attribute_user(SCORE$2);
            }
            target.setBigDecimalValue(score);
        }
    }
    
    /**
     * Sets (as xml) the "score" attribute
     */
    public void xsetScore(XmlDecimal score)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlDecimal target = null;
            target = (XmlDecimal)get_store().find_attribute_user(SCORE$2);
            if (target == null)
            {
                target = (XmlDecimal)get_store().add_attribute_user(SCORE$2);
            }
            // Copies the given XML decimal's value into the existing or newly added attribute.
            target.set(score);
        }
    }
    
    /**
     * Unsets the "score" attribute
     */
    public void unsetScore()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getScore yields null and isSetScore yields false.
            get_store().remove_attribute(SCORE$2);
        }
    }
    
    /**
     * Gets the "rank" attribute
     */
    public int getRank()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RANK$4);
            if (target == null)
            {
                // A missing "rank" reads as 0, the same as a stored 0. Callers who need to tell
                // them apart must check isSetRank.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "rank" attribute
     */
    public XmlInt xgetRank()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlInt target = null;
            // Like xgetScore, this yields null for an absent attribute and adds nothing.
            target = (XmlInt)get_store().find_attribute_user(RANK$4);
            return target;
        }
    }
    
    /**
     * True if has "rank" attribute
     */
    public boolean isSetRank()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            return get_store().find_attribute_user(RANK$4) != null;
        }
    }
    
    /**
     * Sets the "rank" attribute
     */
    public void setRank(int rank)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(RANK$4);
            if (target == null)
            {
                // As with score, the attribute is added only when missing.
                target = (SimpleValue)get_store().add_attribute_user(RANK$4);
            }
            target.setIntValue(rank);
        }
    }
    
    /**
     * Sets (as xml) the "rank" attribute
     */
    public void xsetRank(XmlInt rank)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_attribute_user(RANK$4);
            if (target == null)
            {
                target = (XmlInt)get_store().add_attribute_user(RANK$4);
            }
            // Copies the given XML integer's value into the attribute.
            target.set(rank);
        }
    }
    
    /**
     * Unsets the "rank" attribute
     */
    public void unsetRank()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            // After removal, getRank falls back to 0 and isSetRank yields false.
            get_store().remove_attribute(RANK$4);
        }
    }
}

/*
 * Binds one "field" element to string accessors: an unqualified "value" child element and an
 * unqualified "name" attribute. Reads return null when the item is absent. Writes create the
 * element or attribute on first use and overwrite it afterwards. Each call locks the shared
 * monitor and checks that the object is still attached before touching the store.
 */
package org.norsarel.aid.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.norsarel.aid.FieldType;

/**
 * This is a complex type.
 */
public class FieldTypeImpl extends XmlComplexContentImpl implements FieldType
{
    /**
     * The empty namespace URI means "value" and "name" match only unqualified XML names.
     */
    private static final QName VALUE$0 = new QName("", "value");
    private static final QName NAME$2 = new QName("", "name");
    
    public FieldTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "value" element
     */
    public String getValue()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            // Only the first "value" child (index 0) is read, and a missing child yields null
            // rather than an exception.
            target = (SimpleValue)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "value" element
     */
    public XmlString xgetValue()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlString target = null;
            // Returns the first "value" child as an XML string object, or null. Nothing is
            // created.
            target = (XmlString)get_store().find_element_user(VALUE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "value" element
     */
    public void setValue(String value)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                // The "value" child is added only when none exists, so setting twice still leaves
                // a single child.
                target = (SimpleValue)get_store().add_element_user(VALUE$0);
            }
            target.setStringValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "value" element
     */
    public void xsetValue(XmlString value)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(VALUE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(VALUE$0);
            }
            // Copies the given XML string's content into the element instead of attaching the
            // passed object.
            target.set(value);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public String getName()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                // Null signals that the "name" attribute is absent, which differs from an empty
                // name.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlString target = null;
            // Yields null when "name" is absent and does not add it.
            target = (XmlString)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                // The attribute is created on the first set and reused on later ones.
                target = (SimpleValue)get_store().add_attribute_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(NAME$2);
            }
            // Copies the given XML string's content into the existing or new "name" attribute.
            target.set(name);
        }
    }
}

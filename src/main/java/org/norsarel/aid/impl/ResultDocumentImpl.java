/*
 * Wraps a whole XML document whose root is the namespace-qualified "result" element and gives
 * typed access to that root. getResult reads the first such element, setResult copies content into
 * it (creating it if absent), and addNewResult appends another.
 */
package org.norsarel.aid.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.norsarel.aid.ResultDocument;
import org.norsarel.aid.ResultType;

/**
 * A document binding type.
 */
public class ResultDocumentImpl extends XmlComplexContentImpl implements ResultDocument
{
    /**
     * Unlike the child names in the other types, this root name carries a namespace URI, so only a
     * "result" element in that namespace matches.
     */
    private static final QName RESULT$0 = new QName("http://aid.norsarel.org", "result");
    
    public ResultDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Gets the "result" element
     */
    public ResultType getResult()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            ResultType target = null;
            // Yields null when the document has no root yet; setResult or addNewResult creates
            // one.
            target = (ResultType)get_store().find_element_user(RESULT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "result" element
     */
    public void setResult(ResultType result)
    {
        synchronized (monitor())
        {
        	check_orphaned();
            ResultType target = null;
            target = (ResultType)get_store().find_element_user(RESULT$0, 0);
            if (target == null)
            {
                // The root is added only when none exists, so later calls overwrite the same
                // element.
                target = (ResultType)get_store().add_element_user(RESULT$0);
            }
            // Copies the given content into the existing or newly added root.
            target.set(result);
        }
    }
    
    /**
     * Appends and returns a new empty "result" element
     */
    public ResultType addNewResult()
    {
        synchronized (monitor())
        {
        	check_orphaned();
            ResultType target = null;
            // This appends without looking for an existing root, unlike setResult, which reuses
            // the first one.
            target = (ResultType)get_store().add_element_user(RESULT$0);
            return target;
        }
    }
}

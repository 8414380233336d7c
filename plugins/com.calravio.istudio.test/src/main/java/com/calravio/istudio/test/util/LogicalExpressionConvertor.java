/*
 * Parses a DOM filter node into nested comparison and logical expressions and renders them as an
 * infix condition string. The constructor parses at once, and the outer toString delegates to the
 * filter, which renders whichever expression its first child produced. A comparison prints as
 * name, operator symbol and value inside parentheses. A logical expression joins its comparisons
 * first and then its nested logical expressions, each of those in parentheses, with AND or OR
 * between them.
 */
package com.calravio.istudio.test.util;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LogicalExpressionConvertor {
	
	Filter m_filter = null;
	
	public LogicalExpressionConvertor(Node a_node){
		
		m_filter = new Filter(a_node);
		
	}
	
	private class Filter {
		
		private ComparisonExpression m_comparisonExpression;
		private LogicalExpression m_logicalExpression;
		private Node m_filterNode;
		
		public Filter(Node a_node){
			m_filterNode = a_node;
			parseXML();
		}
		
		/**
		 * Only the filter node's first child is read; any other element name leaves both fields
		 * null, and the filter then renders as an empty string.
		 */
		private void parseXML(){
			
			m_comparisonExpression = null;
			m_logicalExpression = null;
			Node child = m_filterNode.getFirstChild();
			
			if(child==null) return;
			
			if(child.getNodeName().equals("ComparisonExpression")){
				m_comparisonExpression = parseNodeToCE(child);
			} else if (child.getNodeName().equals("LogicalExpression")){
				m_logicalExpression = parseNodeToLE(child);
			}
		}
		
		/**
		 * Collects the text of the children named ComparisonOperator, attributeName and
		 * instanceValue, matched case-insensitively. Any that is missing or has no children stays
		 * empty, and a later duplicate overwrites an earlier one.
		 */
		private ComparisonExpression parseNodeToCE(Node a_comparisonNode){
			
			NodeList childNodes = a_comparisonNode.getChildNodes();
			int length = childNodes.getLength();
			
			String attributeName = "";
			String comparisonOperator = "";
			String attributeValue = "";
			
			for(int i=0; i < length; i++){
				Node node = childNodes.item(i);
				String nodeName = node.getNodeName();
				if(node.hasChildNodes()){
					if(nodeName.equalsIgnoreCase("ComparisonOperator")){
						comparisonOperator = node.getFirstChild().getNodeValue();
					} else if(nodeName.equalsIgnoreCase("attributeName")){
						attributeName = node.getFirstChild().getNodeValue();
					} else if(nodeName.equalsIgnoreCase("instanceValue")){
						attributeValue = node.getFirstChild().getNodeValue();
					}
				}
			}
			return new ComparisonExpression(comparisonOperator, attributeName, attributeValue);
		}
		
		private LogicalExpression parseNodeToLE(Node a_logicalNode){
			
			// The operator is the text of the first child's first child, so the operator element
			// must come first; the loop below uses only children named ComparisonExpression or
			// LogicalExpression.
			LogicalExpression newLe = new LogicalExpression(a_logicalNode.getFirstChild().getFirstChild().getNodeValue());
			
			for(Node child = a_logicalNode.getFirstChild(); child != null; child = child.getNextSibling()){
				if(child.getNodeName().equals("ComparisonExpression")){
					newLe.addComparisonExpression(parseNodeToCE(child));
				} else if (child.getNodeName().equals("LogicalExpression")){
					newLe.addLogicalExpression(parseNodeToLE(child));
				}
			}
			
			return newLe;
		}
		
		public String toString(){
			String sReturnValue = "";
			
			// If both fields were set the logical one would win, but parseXML sets at most one of
			// them.
			if(m_comparisonExpression != null) sReturnValue = m_comparisonExpression.toString();
			if(m_logicalExpression != null) sReturnValue = m_logicalExpression.toString();
					
			return sReturnValue;
		}
		
	}
		
	private class LogicalExpression {
		
		private String m_operator = "";
		private ArrayList<ComparisonExpression> m_ceList = new ArrayList<ComparisonExpression>();
		private ArrayList<LogicalExpression> m_leList = new ArrayList<LogicalExpression>();
		
		public LogicalExpression(String a_operator){
			m_operator = a_operator;
		}
		
		public void addComparisonExpression(ComparisonExpression a_ce){
			m_ceList.add(a_ce);
		}
		
		public void addLogicalExpression(LogicalExpression a_le){
			m_leList.add(a_le);
		}
		
		/**
		 * Example: operator and with comparisons a eq 1 and b gt 2 renders " ( a = 1 ) AND ( b > 2
		 * ) ". Each part is followed by AND, and the trailing operator is cut off by its length.
		 */
		public String toString(){
			
			int ceCount = m_ceList.size();
			int leCount = m_leList.size();
			String sReturnValue = "";
			
			// The normalized form is stored back. AND, OR and undefined each map to themselves, so
			// repeated calls give the same text.
			m_operator = getLogicalOperator(m_operator);
			
			// An expression with no children renders as its operator alone in parentheses, for
			// example (AND).
			if(ceCount == 0 && leCount == 0) return "("+m_operator+")";
			
			if(ceCount > 0){
				for (Iterator<ComparisonExpression> ceIterator = m_ceList.iterator(); ceIterator.hasNext();) {
					ComparisonExpression ce = ceIterator.next();
					sReturnValue = sReturnValue+ce.toString()+m_operator;
				}
			}
			
			if(leCount > 0){
				for (Iterator<LogicalExpression> leIterator = m_leList.iterator(); leIterator.hasNext();) {
					LogicalExpression le = leIterator.next();
					sReturnValue = sReturnValue+"("+le.toString()+")"+m_operator;
				}
			}
			
			// drop the trailing operator
			if((ceCount+leCount) > 0) sReturnValue = sReturnValue.substring(0, sReturnValue.length()-(m_operator.length()));

			return sReturnValue;
			
		}
		
		private String getLogicalOperator(String a_operator){
			
			a_operator = a_operator.trim();
			
			if(a_operator.equalsIgnoreCase("and")) return "AND";
			if(a_operator.equalsIgnoreCase("or")) return "OR";
			return "undefined";
		}
		
	}
	
	private class ComparisonExpression {
		
		public String m_operator = "";
		public String m_name = "";
		public String m_value = "";
		
		public ComparisonExpression(String a_operator, String a_attributeName, String a_attributeValue){
			
			m_operator = a_operator;
			m_name = a_attributeName;
			m_value = a_attributeValue;
			
		}
		
		public String toString(){
			// A comparison with a blank operator renders as nothing, though the enclosing logical
			// expression still appends its operator after it.
			if(m_operator.trim().compareTo("") == 0){
				return "";	
			} else {
				// Name and value are inserted as they stand, without quoting.
				return " ( "+m_name+" "+getComparisonOperator(m_operator)+" "+m_value+" ) ";
			}
		}
		
		private String getComparisonOperator(String a_operator){
			
			a_operator = a_operator.trim();
			
			if(a_operator.equalsIgnoreCase("le")) return "<=";
			if(a_operator.equalsIgnoreCase("lt")) return "<";
			if(a_operator.equalsIgnoreCase("ge")) return ">=";
			if(a_operator.equalsIgnoreCase("gt")) return ">";
			if(a_operator.equalsIgnoreCase("ne")) return "<>";
			if(a_operator.equalsIgnoreCase("eq")) return "=";
			if(a_operator.equalsIgnoreCase("like")) return "like";
			
			// Any unrecognized code, including an empty one after trimming, renders as undefined.
			return "undefined";
		}
		
	}
	
	public String toString(){
		return m_filter.toString();
	}

}

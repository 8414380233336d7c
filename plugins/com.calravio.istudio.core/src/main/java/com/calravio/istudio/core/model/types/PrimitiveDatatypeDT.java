package com.calravio.istudio.core.model.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Primitive Datatype DT</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public final class PrimitiveDatatypeDT extends AbstractEnumerator {
	/**
	 * The '<em><b>Any Type</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ANY_TYPE_LITERAL
	 * @model name="anyType"
	 * @generated
	 * @ordered
	 */
	public static final int ANY_TYPE = 0;

	/**
	 * The '<em><b>Any URI</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ANY_URI_LITERAL
	 * @model name="anyURI"
	 * @generated
	 * @ordered
	 */
	public static final int ANY_URI = 1;

	/**
	 * The '<em><b>Base64 Binary</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BASE64_BINARY_LITERAL
	 * @model name="base64Binary"
	 * @generated
	 * @ordered
	 */
	public static final int BASE64_BINARY = 2;

	/**
	 * The '<em><b>Boolean</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BOOLEAN_LITERAL
	 * @model name="boolean"
	 * @generated
	 * @ordered
	 */
	public static final int BOOLEAN = 3;

	/**
	 * The '<em><b>Byte</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BYTE_LITERAL
	 * @model name="byte"
	 * @generated
	 * @ordered
	 */
	public static final int BYTE = 4;

	/**
	 * The '<em><b>Date</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DATE_LITERAL
	 * @model name="date"
	 * @generated
	 * @ordered
	 */
	public static final int DATE = 5;

	/**
	 * The '<em><b>Date Time</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DATE_TIME_LITERAL
	 * @model name="dateTime"
	 * @generated
	 * @ordered
	 */
	public static final int DATE_TIME = 6;

	/**
	 * The '<em><b>Decimal</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DECIMAL_LITERAL
	 * @model name="decimal"
	 * @generated
	 * @ordered
	 */
	public static final int DECIMAL = 7;

	/**
	 * The '<em><b>Double</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DOUBLE_LITERAL
	 * @model name="double"
	 * @generated
	 * @ordered
	 */
	public static final int DOUBLE = 8;

	/**
	 * The '<em><b>Duration</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DURATION_LITERAL
	 * @model name="duration"
	 * @generated
	 * @ordered
	 */
	public static final int DURATION = 9;

	/**
	 * The '<em><b>ENTITIES</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ENTITIES_LITERAL
	 * @model name="ENTITIES"
	 * @generated
	 * @ordered
	 */
	public static final int ENTITIES = 10;

	/**
	 * The '<em><b>ENTITY</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ENTITY_LITERAL
	 * @model name="ENTITY"
	 * @generated
	 * @ordered
	 */
	public static final int ENTITY = 11;

	/**
	 * The '<em><b>Float</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #FLOAT_LITERAL
	 * @model name="float"
	 * @generated
	 * @ordered
	 */
	public static final int FLOAT = 12;

	/**
	 * The '<em><b>GDay</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GDAY_LITERAL
	 * @model name="gDay"
	 * @generated
	 * @ordered
	 */
	public static final int GDAY = 13;

	/**
	 * The '<em><b>GMonth</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GMONTH_LITERAL
	 * @model name="gMonth"
	 * @generated
	 * @ordered
	 */
	public static final int GMONTH = 14;

	/**
	 * The '<em><b>GMonth Day</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GMONTH_DAY_LITERAL
	 * @model name="gMonthDay"
	 * @generated
	 * @ordered
	 */
	public static final int GMONTH_DAY = 15;

	/**
	 * The '<em><b>GYear</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GYEAR_LITERAL
	 * @model name="gYear"
	 * @generated
	 * @ordered
	 */
	public static final int GYEAR = 16;

	/**
	 * The '<em><b>GYear Month</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GYEAR_MONTH_LITERAL
	 * @model name="gYearMonth"
	 * @generated
	 * @ordered
	 */
	public static final int GYEAR_MONTH = 17;

	/**
	 * The '<em><b>Hex Binary</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #HEX_BINARY_LITERAL
	 * @model name="hexBinary"
	 * @generated
	 * @ordered
	 */
	public static final int HEX_BINARY = 18;

	/**
	 * The '<em><b>ID</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ID_LITERAL
	 * @model name="ID"
	 * @generated
	 * @ordered
	 */
	public static final int ID = 19;

	/**
	 * The '<em><b>IDREF</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #IDREF_LITERAL
	 * @model name="IDREF"
	 * @generated
	 * @ordered
	 */
	public static final int IDREF = 20;

	/**
	 * The '<em><b>IDREFS</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #IDREFS_LITERAL
	 * @model name="IDREFS"
	 * @generated
	 * @ordered
	 */
	public static final int IDREFS = 21;

	/**
	 * The '<em><b>Int</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #INT_LITERAL
	 * @model name="int"
	 * @generated
	 * @ordered
	 */
	public static final int INT = 22;

	/**
	 * The '<em><b>Integer</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #INTEGER_LITERAL
	 * @model name="integer"
	 * @generated
	 * @ordered
	 */
	public static final int INTEGER = 23;

	/**
	 * The '<em><b>Language</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #LANGUAGE_LITERAL
	 * @model name="language"
	 * @generated
	 * @ordered
	 */
	public static final int LANGUAGE = 24;

	/**
	 * The '<em><b>Long</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #LONG_LITERAL
	 * @model name="long"
	 * @generated
	 * @ordered
	 */
	public static final int LONG = 25;

	/**
	 * The '<em><b>Name</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NAME_LITERAL
	 * @model name="Name"
	 * @generated
	 * @ordered
	 */
	public static final int NAME = 26;

	/**
	 * The '<em><b>NC Name</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NC_NAME_LITERAL
	 * @model name="NCName"
	 * @generated
	 * @ordered
	 */
	public static final int NC_NAME = 27;

	/**
	 * The '<em><b>Negative Integer</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NEGATIVE_INTEGER_LITERAL
	 * @model name="negativeInteger"
	 * @generated
	 * @ordered
	 */
	public static final int NEGATIVE_INTEGER = 28;

	/**
	 * The '<em><b>NMTOKEN</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NMTOKEN_LITERAL
	 * @model name="NMTOKEN"
	 * @generated
	 * @ordered
	 */
	public static final int NMTOKEN = 29;

	/**
	 * The '<em><b>NMTOKENS</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NMTOKENS_LITERAL
	 * @model name="NMTOKENS"
	 * @generated
	 * @ordered
	 */
	public static final int NMTOKENS = 30;

	/**
	 * The '<em><b>Non Negative Integer</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NON_NEGATIVE_INTEGER_LITERAL
	 * @model name="nonNegativeInteger"
	 * @generated
	 * @ordered
	 */
	public static final int NON_NEGATIVE_INTEGER = 31;

	/**
	 * The '<em><b>Non Positive Integer</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NON_POSITIVE_INTEGER_LITERAL
	 * @model name="nonPositiveInteger"
	 * @generated
	 * @ordered
	 */
	public static final int NON_POSITIVE_INTEGER = 32;

	/**
	 * The '<em><b>Normalized String</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NORMALIZED_STRING_LITERAL
	 * @model name="normalizedString"
	 * @generated
	 * @ordered
	 */
	public static final int NORMALIZED_STRING = 33;

	/**
	 * The '<em><b>NOTATION</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NOTATION_LITERAL
	 * @model name="NOTATION"
	 * @generated
	 * @ordered
	 */
	public static final int NOTATION = 34;

	/**
	 * The '<em><b>Positive Integer</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #POSITIVE_INTEGER_LITERAL
	 * @model name="positiveInteger"
	 * @generated
	 * @ordered
	 */
	public static final int POSITIVE_INTEGER = 35;

	/**
	 * The '<em><b>QName</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #QNAME_LITERAL
	 * @model name="QName"
	 * @generated
	 * @ordered
	 */
	public static final int QNAME = 36;

	/**
	 * The '<em><b>Short</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #SHORT_LITERAL
	 * @model name="short"
	 * @generated
	 * @ordered
	 */
	public static final int SHORT = 37;

	/**
	 * The '<em><b>String</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #STRING_LITERAL
	 * @model name="string"
	 * @generated
	 * @ordered
	 */
	public static final int STRING = 38;

	/**
	 * The '<em><b>Time</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #TIME_LITERAL
	 * @model name="time"
	 * @generated
	 * @ordered
	 */
	public static final int TIME = 39;

	/**
	 * The '<em><b>Token</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #TOKEN_LITERAL
	 * @model name="token"
	 * @generated
	 * @ordered
	 */
	public static final int TOKEN = 40;

	/**
	 * The '<em><b>Unsigned Byte</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #UNSIGNED_BYTE_LITERAL
	 * @model name="unsignedByte"
	 * @generated
	 * @ordered
	 */
	public static final int UNSIGNED_BYTE = 41;

	/**
	 * The '<em><b>Unsigned Int</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #UNSIGNED_INT_LITERAL
	 * @model name="unsignedInt"
	 * @generated
	 * @ordered
	 */
	public static final int UNSIGNED_INT = 42;

	/**
	 * The '<em><b>Unsigned Long</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #UNSIGNED_LONG_LITERAL
	 * @model name="unsignedLong"
	 * @generated
	 * @ordered
	 */
	public static final int UNSIGNED_LONG = 43;

	/**
	 * The '<em><b>Unsigned Short</b></em>' literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #UNSIGNED_SHORT_LITERAL
	 * @model name="unsignedShort"
	 * @generated
	 * @ordered
	 */
	public static final int UNSIGNED_SHORT = 44;

	/**
	 * The '<em><b>Any Type</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ANY_TYPE
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT ANY_TYPE_LITERAL = new PrimitiveDatatypeDT(ANY_TYPE, "anyType", "anyType");

	/**
	 * The '<em><b>Any URI</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ANY_URI
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT ANY_URI_LITERAL = new PrimitiveDatatypeDT(ANY_URI, "anyURI", "anyURI");

	/**
	 * The '<em><b>Base64 Binary</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BASE64_BINARY
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT BASE64_BINARY_LITERAL = new PrimitiveDatatypeDT(BASE64_BINARY, "base64Binary", "base64Binary");

	/**
	 * The '<em><b>Boolean</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BOOLEAN
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT BOOLEAN_LITERAL = new PrimitiveDatatypeDT(BOOLEAN, "boolean", "boolean");

	/**
	 * The '<em><b>Byte</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #BYTE
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT BYTE_LITERAL = new PrimitiveDatatypeDT(BYTE, "byte", "byte");

	/**
	 * The '<em><b>Date</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DATE
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT DATE_LITERAL = new PrimitiveDatatypeDT(DATE, "date", "date");

	/**
	 * The '<em><b>Date Time</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DATE_TIME
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT DATE_TIME_LITERAL = new PrimitiveDatatypeDT(DATE_TIME, "dateTime", "dateTime");

	/**
	 * The '<em><b>Decimal</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DECIMAL
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT DECIMAL_LITERAL = new PrimitiveDatatypeDT(DECIMAL, "decimal", "decimal");

	/**
	 * The '<em><b>Double</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DOUBLE
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT DOUBLE_LITERAL = new PrimitiveDatatypeDT(DOUBLE, "double", "double");

	/**
	 * The '<em><b>Duration</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #DURATION
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT DURATION_LITERAL = new PrimitiveDatatypeDT(DURATION, "duration", "duration");

	/**
	 * The '<em><b>ENTITIES</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ENTITIES
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT ENTITIES_LITERAL = new PrimitiveDatatypeDT(ENTITIES, "ENTITIES", "ENTITIES");

	/**
	 * The '<em><b>ENTITY</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ENTITY
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT ENTITY_LITERAL = new PrimitiveDatatypeDT(ENTITY, "ENTITY", "ENTITY");

	/**
	 * The '<em><b>Float</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #FLOAT
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT FLOAT_LITERAL = new PrimitiveDatatypeDT(FLOAT, "float", "float");

	/**
	 * The '<em><b>GDay</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GDAY
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT GDAY_LITERAL = new PrimitiveDatatypeDT(GDAY, "gDay", "gDay");

	/**
	 * The '<em><b>GMonth</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GMONTH
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT GMONTH_LITERAL = new PrimitiveDatatypeDT(GMONTH, "gMonth", "gMonth");

	/**
	 * The '<em><b>GMonth Day</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GMONTH_DAY
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT GMONTH_DAY_LITERAL = new PrimitiveDatatypeDT(GMONTH_DAY, "gMonthDay", "gMonthDay");

	/**
	 * The '<em><b>GYear</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GYEAR
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT GYEAR_LITERAL = new PrimitiveDatatypeDT(GYEAR, "gYear", "gYear");

	/**
	 * The '<em><b>GYear Month</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #GYEAR_MONTH
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT GYEAR_MONTH_LITERAL = new PrimitiveDatatypeDT(GYEAR_MONTH, "gYearMonth", "gYearMonth");

	/**
	 * The '<em><b>Hex Binary</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #HEX_BINARY
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT HEX_BINARY_LITERAL = new PrimitiveDatatypeDT(HEX_BINARY, "hexBinary", "hexBinary");

	/**
	 * The '<em><b>ID</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #ID
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT ID_LITERAL = new PrimitiveDatatypeDT(ID, "ID", "ID");

	/**
	 * The '<em><b>IDREF</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #IDREF
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT IDREF_LITERAL = new PrimitiveDatatypeDT(IDREF, "IDREF", "IDREF");

	/**
	 * The '<em><b>IDREFS</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #IDREFS
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT IDREFS_LITERAL = new PrimitiveDatatypeDT(IDREFS, "IDREFS", "IDREFS");

	/**
	 * The '<em><b>Int</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #INT
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT INT_LITERAL = new PrimitiveDatatypeDT(INT, "int", "int");

	/**
	 * The '<em><b>Integer</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #INTEGER
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT INTEGER_LITERAL = new PrimitiveDatatypeDT(INTEGER, "integer", "integer");

	/**
	 * The '<em><b>Language</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #LANGUAGE
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT LANGUAGE_LITERAL = new PrimitiveDatatypeDT(LANGUAGE, "language", "language");

	/**
	 * The '<em><b>Long</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #LONG
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT LONG_LITERAL = new PrimitiveDatatypeDT(LONG, "long", "long");

	/**
	 * The '<em><b>Name</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NAME
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT NAME_LITERAL = new PrimitiveDatatypeDT(NAME, "Name", "Name");

	/**
	 * The '<em><b>NC Name</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NC_NAME
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT NC_NAME_LITERAL = new PrimitiveDatatypeDT(NC_NAME, "NCName", "NCName");

	/**
	 * The '<em><b>Negative Integer</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NEGATIVE_INTEGER
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT NEGATIVE_INTEGER_LITERAL = new PrimitiveDatatypeDT(NEGATIVE_INTEGER, "negativeInteger", "negativeInteger");

	/**
	 * The '<em><b>NMTOKEN</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NMTOKEN
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT NMTOKEN_LITERAL = new PrimitiveDatatypeDT(NMTOKEN, "NMTOKEN", "NMTOKEN");

	/**
	 * The '<em><b>NMTOKENS</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NMTOKENS
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT NMTOKENS_LITERAL = new PrimitiveDatatypeDT(NMTOKENS, "NMTOKENS", "NMTOKENS");

	/**
	 * The '<em><b>Non Negative Integer</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NON_NEGATIVE_INTEGER
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT NON_NEGATIVE_INTEGER_LITERAL = new PrimitiveDatatypeDT(NON_NEGATIVE_INTEGER, "nonNegativeInteger", "nonNegativeInteger");

	/**
	 * The '<em><b>Non Positive Integer</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NON_POSITIVE_INTEGER
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT NON_POSITIVE_INTEGER_LITERAL = new PrimitiveDatatypeDT(NON_POSITIVE_INTEGER, "nonPositiveInteger", "nonPositiveInteger");

	/**
	 * The '<em><b>Normalized String</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NORMALIZED_STRING
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT NORMALIZED_STRING_LITERAL = new PrimitiveDatatypeDT(NORMALIZED_STRING, "normalizedString", "normalizedString");

	/**
	 * The '<em><b>NOTATION</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #NOTATION
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT NOTATION_LITERAL = new PrimitiveDatatypeDT(NOTATION, "NOTATION", "NOTATION");

	/**
	 * The '<em><b>Positive Integer</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #POSITIVE_INTEGER
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT POSITIVE_INTEGER_LITERAL = new PrimitiveDatatypeDT(POSITIVE_INTEGER, "positiveInteger", "positiveInteger");

	/**
	 * The '<em><b>QName</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #QNAME
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT QNAME_LITERAL = new PrimitiveDatatypeDT(QNAME, "QName", "QName");

	/**
	 * The '<em><b>Short</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #SHORT
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT SHORT_LITERAL = new PrimitiveDatatypeDT(SHORT, "short", "short");

	/**
	 * The '<em><b>String</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #STRING
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT STRING_LITERAL = new PrimitiveDatatypeDT(STRING, "string", "string");

	/**
	 * The '<em><b>Time</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #TIME
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT TIME_LITERAL = new PrimitiveDatatypeDT(TIME, "time", "time");

	/**
	 * The '<em><b>Token</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #TOKEN
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT TOKEN_LITERAL = new PrimitiveDatatypeDT(TOKEN, "token", "token");

	/**
	 * The '<em><b>Unsigned Byte</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #UNSIGNED_BYTE
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT UNSIGNED_BYTE_LITERAL = new PrimitiveDatatypeDT(UNSIGNED_BYTE, "unsignedByte", "unsignedByte");

	/**
	 * The '<em><b>Unsigned Int</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #UNSIGNED_INT
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT UNSIGNED_INT_LITERAL = new PrimitiveDatatypeDT(UNSIGNED_INT, "unsignedInt", "unsignedInt");

	/**
	 * The '<em><b>Unsigned Long</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #UNSIGNED_LONG
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT UNSIGNED_LONG_LITERAL = new PrimitiveDatatypeDT(UNSIGNED_LONG, "unsignedLong", "unsignedLong");

	/**
	 * The '<em><b>Unsigned Short</b></em>' literal object.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #UNSIGNED_SHORT
	 * @generated
	 * @ordered
	 */
	public static final PrimitiveDatatypeDT UNSIGNED_SHORT_LITERAL = new PrimitiveDatatypeDT(UNSIGNED_SHORT, "unsignedShort", "unsignedShort");

	/**
	 * An array of all the '<em><b>Primitive Datatype DT</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static final PrimitiveDatatypeDT[] VALUES_ARRAY =
		new PrimitiveDatatypeDT[] {
			ANY_TYPE_LITERAL,
			ANY_URI_LITERAL,
			BASE64_BINARY_LITERAL,
			BOOLEAN_LITERAL,
			BYTE_LITERAL,
			DATE_LITERAL,
			DATE_TIME_LITERAL,
			DECIMAL_LITERAL,
			DOUBLE_LITERAL,
			DURATION_LITERAL,
			ENTITIES_LITERAL,
			ENTITY_LITERAL,
			FLOAT_LITERAL,
			GDAY_LITERAL,
			GMONTH_LITERAL,
			GMONTH_DAY_LITERAL,
			GYEAR_LITERAL,
			GYEAR_MONTH_LITERAL,
			HEX_BINARY_LITERAL,
			ID_LITERAL,
			IDREF_LITERAL,
			IDREFS_LITERAL,
			INT_LITERAL,
			INTEGER_LITERAL,
			LANGUAGE_LITERAL,
			LONG_LITERAL,
			NAME_LITERAL,
			NC_NAME_LITERAL,
			NEGATIVE_INTEGER_LITERAL,
			NMTOKEN_LITERAL,
			NMTOKENS_LITERAL,
			NON_NEGATIVE_INTEGER_LITERAL,
			NON_POSITIVE_INTEGER_LITERAL,
			NORMALIZED_STRING_LITERAL,
			NOTATION_LITERAL,
			POSITIVE_INTEGER_LITERAL,
			QNAME_LITERAL,
			SHORT_LITERAL,
			STRING_LITERAL,
			TIME_LITERAL,
			TOKEN_LITERAL,
			UNSIGNED_BYTE_LITERAL,
			UNSIGNED_INT_LITERAL,
			UNSIGNED_LONG_LITERAL,
			UNSIGNED_SHORT_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Primitive Datatype DT</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Primitive Datatype DT</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static PrimitiveDatatypeDT get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveDatatypeDT result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Primitive Datatype DT</b></em>' literal with the specified name.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static PrimitiveDatatypeDT getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PrimitiveDatatypeDT result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Primitive Datatype DT</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static PrimitiveDatatypeDT get(int value) {
		switch (value) {
			case ANY_TYPE: return ANY_TYPE_LITERAL;
			case ANY_URI: return ANY_URI_LITERAL;
			case BASE64_BINARY: return BASE64_BINARY_LITERAL;
			case BOOLEAN: return BOOLEAN_LITERAL;
			case BYTE: return BYTE_LITERAL;
			case DATE: return DATE_LITERAL;
			case DATE_TIME: return DATE_TIME_LITERAL;
			case DECIMAL: return DECIMAL_LITERAL;
			case DOUBLE: return DOUBLE_LITERAL;
			case DURATION: return DURATION_LITERAL;
			case ENTITIES: return ENTITIES_LITERAL;
			case ENTITY: return ENTITY_LITERAL;
			case FLOAT: return FLOAT_LITERAL;
			case GDAY: return GDAY_LITERAL;
			case GMONTH: return GMONTH_LITERAL;
			case GMONTH_DAY: return GMONTH_DAY_LITERAL;
			case GYEAR: return GYEAR_LITERAL;
			case GYEAR_MONTH: return GYEAR_MONTH_LITERAL;
			case HEX_BINARY: return HEX_BINARY_LITERAL;
			case ID: return ID_LITERAL;
			case IDREF: return IDREF_LITERAL;
			case IDREFS: return IDREFS_LITERAL;
			case INT: return INT_LITERAL;
			case INTEGER: return INTEGER_LITERAL;
			case LANGUAGE: return LANGUAGE_LITERAL;
			case LONG: return LONG_LITERAL;
			case NAME: return NAME_LITERAL;
			case NC_NAME: return NC_NAME_LITERAL;
			case NEGATIVE_INTEGER: return NEGATIVE_INTEGER_LITERAL;
			case NMTOKEN: return NMTOKEN_LITERAL;
			case NMTOKENS: return NMTOKENS_LITERAL;
			case NON_NEGATIVE_INTEGER: return NON_NEGATIVE_INTEGER_LITERAL;
			case NON_POSITIVE_INTEGER: return NON_POSITIVE_INTEGER_LITERAL;
			case NORMALIZED_STRING: return NORMALIZED_STRING_LITERAL;
			case NOTATION: return NOTATION_LITERAL;
			case POSITIVE_INTEGER: return POSITIVE_INTEGER_LITERAL;
			case QNAME: return QNAME_LITERAL;
			case SHORT: return SHORT_LITERAL;
			case STRING: return STRING_LITERAL;
			case TIME: return TIME_LITERAL;
			case TOKEN: return TOKEN_LITERAL;
			case UNSIGNED_BYTE: return UNSIGNED_BYTE_LITERAL;
			case UNSIGNED_INT: return UNSIGNED_INT_LITERAL;
			case UNSIGNED_LONG: return UNSIGNED_LONG_LITERAL;
			case UNSIGNED_SHORT: return UNSIGNED_SHORT_LITERAL;
		}
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private PrimitiveDatatypeDT(int value, String name, String literal) {
		super(value, name, literal);
	}

	/**
	 * Returns whether or not this field datatype is one which
	 * stores a textual data.
	 */
	public boolean isTextualPrimitive(){
		return ANY_URI == getValue() 			||
				LANGUAGE == getValue()		||
				STRING == getValue()		||
				NORMALIZED_STRING == getValue()	||
				TOKEN == getValue();		
	}

} //PrimitiveDatatypeDT

<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns a merged XSD (the aggregate file of XSDFileHandler, Infor schemas with the "xs" prefix)
  into the BI XML that BiImporter.importBI reads:
  - every named simple type, and every named complex type with simple content, becomes a
    Datatype (restriction facets become Facets, XML attributes of simple content become
    qualifier DatatypeRelationships, a base that is not built in becomes the Datatype's base);
  - every global element with element content that no other element refers to becomes a
    BusinessInterfaceDefinition: child elements with simple content and XML attributes become
    Attributes, child elements with element content become a Relationship holding a Component;
  - built-in types used by Attributes become Datatypes named after the built-in type.
  Parameter suppressComponents: when true, a child element with element content that occurs at
  most once gives no Component; its Attributes are added to the enclosing component.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:xs="http://www.w3.org/2001/XMLSchema"
    xmlns:exsl="http://exslt.org/common"
    exclude-result-prefixes="xs exsl">

  <xsl:output method="xml" indent="yes" encoding="UTF-8"/>

  <xsl:param name="suppressComponents" select="false()"/>

  <xsl:variable name="XSNS" select="'http://www.w3.org/2001/XMLSchema'"/>
  <xsl:variable name="primitives" select="' anyType anyURI boolean byte date dateTime decimal double duration ENTITIES ENTITY float gDay gMonth gMonthDay gYear gYearMonth hexBinary ID IDREF IDREFS int integer language long Name NCName negativeInteger NMTOKEN NMTOKENS nonNegativeInteger nonPositiveInteger normalizedString NOTATION positiveInteger QName short string time token unsignedByte unsignedInt unsignedLong unsignedShort '"/>
  <xsl:variable name="suppress" select="string($suppressComponents) = 'true'"/>
  <xsl:variable name="schema" select="/xs:schema"/>

  <!-- pass 1 builds the BI without positions and built-in datatypes, pass 2 adds them -->
  <xsl:template match="/">
    <xsl:variable name="bi">
      <BusinessInterface>
        <xsl:apply-templates select="xs:schema/xs:simpleType[@name] | xs:schema/xs:complexType[@name][xs:simpleContent]" mode="datatype"/>
        <xsl:for-each select="xs:schema/xs:element[@name]">
          <xsl:variable name="name" select="@name"/>
          <xsl:variable name="content">
            <xsl:call-template name="complexContentOf"/>
          </xsl:variable>
          <xsl:variable name="typeLocal">
            <xsl:call-template name="localName"><xsl:with-param name="qname" select="@type"/></xsl:call-template>
          </xsl:variable>
          <xsl:if test="not($schema//xs:element[@ref = $name or substring-after(@ref, ':') = $name]) and exsl:node-set($content)/*">
            <BusinessInterfaceDefinition>
              <name><xsl:value-of select="@name"/></name>
              <xsl:call-template name="componentBody">
                <xsl:with-param name="visited" select="concat(' ', $typeLocal, ' ')"/>
              </xsl:call-template>
              <type>bod</type>
              <status>developing</status>
              <isTransactional>false</isTransactional>
            </BusinessInterfaceDefinition>
          </xsl:if>
        </xsl:for-each>
      </BusinessInterface>
    </xsl:variable>
    <xsl:apply-templates select="exsl:node-set($bi)/BusinessInterface" mode="pass2"/>
  </xsl:template>

  <!-- ===== helpers on QNames ===== -->
  <xsl:template name="localName">
    <xsl:param name="qname"/>
    <xsl:choose>
      <xsl:when test="contains($qname, ':')"><xsl:value-of select="substring-after($qname, ':')"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="$qname"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- 'yes' when the QName in $qname (read on the context node) names an XML Schema type -->
  <xsl:template name="isBuiltin">
    <xsl:param name="qname"/>
    <xsl:if test="contains($qname, ':') and namespace::*[local-name() = substring-before($qname, ':')] = $XSNS">yes</xsl:if>
  </xsl:template>

  <!-- ===== datatypes ===== -->
  <xsl:template match="xs:simpleType | xs:complexType" mode="datatype">
    <xsl:variable name="derivation" select="(xs:restriction | xs:simpleContent/xs:extension | xs:simpleContent/xs:restriction)[1]"/>
    <xsl:variable name="builtin">
      <xsl:call-template name="isBuiltin"><xsl:with-param name="qname" select="$derivation/@base"/></xsl:call-template>
    </xsl:variable>
    <xsl:variable name="baseName">
      <xsl:call-template name="localName"><xsl:with-param name="qname" select="$derivation/@base"/></xsl:call-template>
    </xsl:variable>
    <Datatype>
      <name><xsl:value-of select="@name"/></name>
      <type>simple</type>
      <primitiveDatatype>
        <xsl:choose>
          <xsl:when test="$builtin = 'yes' and contains($primitives, concat(' ', $baseName, ' '))"><xsl:value-of select="$baseName"/></xsl:when>
          <xsl:when test="$builtin = 'yes' or $baseName = ''">string</xsl:when>
          <xsl:otherwise>anyType</xsl:otherwise>
        </xsl:choose>
      </primitiveDatatype>
      <xsl:if test="$builtin != 'yes' and $baseName != '' and $baseName != @name">
        <base><xsl:value-of select="$baseName"/></base>
      </xsl:if>
      <xsl:for-each select="$derivation/*[not(self::xs:annotation or self::xs:attribute or self::xs:attributeGroup or self::xs:anyAttribute or self::xs:simpleType)]">
        <Facet>
          <type>
            <xsl:choose>
              <xsl:when test="local-name() = 'whiteSpace'">whitespace</xsl:when>
              <xsl:otherwise><xsl:value-of select="local-name()"/></xsl:otherwise>
            </xsl:choose>
          </type>
          <value><xsl:value-of select="@value"/></value>
        </Facet>
      </xsl:for-each>
      <xsl:for-each select="$derivation/xs:attribute[@name]">
        <DatatypeRelationship>
          <name><xsl:value-of select="@name"/></name>
          <isQualifier>true</isQualifier>
          <position><xsl:value-of select="position()"/></position>
          <datatype>
            <xsl:call-template name="datatypeRef"/>
          </datatype>
        </DatatypeRelationship>
      </xsl:for-each>
    </Datatype>
  </xsl:template>

  <!-- ===== content of elements ===== -->

  <!-- the named or anonymous type of the context element (after following a ref) -->
  <xsl:template name="typeOf">
    <xsl:variable name="local">
      <xsl:call-template name="localName"><xsl:with-param name="qname" select="@type"/></xsl:call-template>
    </xsl:variable>
    <xsl:choose>
      <xsl:when test="@type">
        <xsl:copy-of select="$schema/xs:complexType[@name = $local] | $schema/xs:simpleType[@name = $local]"/>
      </xsl:when>
      <xsl:otherwise><xsl:copy-of select="xs:complexType | xs:simpleType"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- non-empty when the context element has element content -->
  <xsl:template name="complexContentOf">
    <xsl:variable name="type">
      <xsl:call-template name="typeOf"/>
    </xsl:variable>
    <xsl:for-each select="exsl:node-set($type)/xs:complexType[not(xs:simpleContent)]">
      <xsl:if test=".//xs:element | .//xs:attribute | .//xs:group | xs:complexContent">
        <yes/>
      </xsl:if>
    </xsl:for-each>
  </xsl:template>

  <!-- Attributes and Relationships of the component made from the context element -->
  <xsl:template name="componentBody">
    <xsl:param name="visited"/>
    <xsl:variable name="local">
      <xsl:call-template name="localName"><xsl:with-param name="qname" select="@type"/></xsl:call-template>
    </xsl:variable>
    <xsl:choose>
      <xsl:when test="@type">
        <xsl:apply-templates select="$schema/xs:complexType[@name = $local]" mode="members">
          <xsl:with-param name="visited" select="$visited"/>
        </xsl:apply-templates>
      </xsl:when>
      <xsl:otherwise>
        <xsl:apply-templates select="xs:complexType" mode="members">
          <xsl:with-param name="visited" select="$visited"/>
        </xsl:apply-templates>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- walks a complex type: base type first, then its particles and XML attributes -->
  <xsl:template match="xs:complexType | xs:complexContent | xs:extension | xs:restriction | xs:sequence | xs:choice | xs:all" mode="members">
    <xsl:param name="visited"/>
    <xsl:if test="self::xs:extension">
      <xsl:variable name="base">
        <xsl:call-template name="localName"><xsl:with-param name="qname" select="@base"/></xsl:call-template>
      </xsl:variable>
      <xsl:if test="not(contains($visited, concat(' ', $base, ' ')))">
        <xsl:apply-templates select="$schema/xs:complexType[@name = $base]" mode="members">
          <xsl:with-param name="visited" select="concat($visited, $base, ' ')"/>
        </xsl:apply-templates>
      </xsl:if>
    </xsl:if>
    <xsl:apply-templates select="*" mode="members">
      <xsl:with-param name="visited" select="$visited"/>
    </xsl:apply-templates>
  </xsl:template>

  <xsl:template match="xs:group[@ref]" mode="members">
    <xsl:param name="visited"/>
    <xsl:variable name="local">
      <xsl:call-template name="localName"><xsl:with-param name="qname" select="@ref"/></xsl:call-template>
    </xsl:variable>
    <xsl:apply-templates select="$schema/xs:group[@name = $local]/*" mode="members">
      <xsl:with-param name="visited" select="$visited"/>
    </xsl:apply-templates>
  </xsl:template>

  <xsl:template match="xs:attributeGroup[@ref]" mode="members">
    <xsl:variable name="local">
      <xsl:call-template name="localName"><xsl:with-param name="qname" select="@ref"/></xsl:call-template>
    </xsl:variable>
    <xsl:apply-templates select="$schema/xs:attributeGroup[@name = $local]/*" mode="members"/>
  </xsl:template>

  <xsl:template match="xs:attribute[@name] | xs:attribute[@ref]" mode="members">
    <xsl:variable name="use" select="@use"/>
    <xsl:variable name="local">
      <xsl:call-template name="localName"><xsl:with-param name="qname" select="@ref"/></xsl:call-template>
    </xsl:variable>
    <xsl:for-each select="self::*[@name] | $schema/xs:attribute[@name = $local]">
      <Attribute>
        <name><xsl:value-of select="@name"/></name>
        <type>simple</type>
        <datatype><xsl:call-template name="datatypeRef"/></datatype>
        <isIdentifier>false</isIdentifier>
        <isMandatory><xsl:value-of select="$use = 'required'"/></isMandatory>
        <isReadOnly>false</isReadOnly>
      </Attribute>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="xs:element" mode="members">
    <xsl:param name="visited"/>
    <xsl:variable name="refLocal">
      <xsl:call-template name="localName"><xsl:with-param name="qname" select="@ref"/></xsl:call-template>
    </xsl:variable>
    <xsl:variable name="minOccurs" select="@minOccurs"/>
    <xsl:variable name="maxOccurs" select="@maxOccurs"/>
    <xsl:for-each select="self::*[@name] | $schema/xs:element[@name = $refLocal]">
      <xsl:variable name="content">
        <xsl:call-template name="complexContentOf"/>
      </xsl:variable>
      <xsl:variable name="typeLocal">
        <xsl:call-template name="localName"><xsl:with-param name="qname" select="@type"/></xsl:call-template>
      </xsl:variable>
      <xsl:variable name="many" select="$maxOccurs and $maxOccurs != '1' and $maxOccurs != '0'"/>
      <xsl:choose>
        <xsl:when test="not(exsl:node-set($content)/*)">
          <Attribute>
            <name><xsl:value-of select="@name"/></name>
            <type>simple</type>
            <datatype><xsl:call-template name="datatypeRef"/></datatype>
            <isIdentifier>false</isIdentifier>
            <isMandatory><xsl:value-of select="not($minOccurs = '0')"/></isMandatory>
            <isReadOnly>false</isReadOnly>
          </Attribute>
        </xsl:when>
        <xsl:when test="@type and contains($visited, concat(' ', $typeLocal, ' '))"/>
        <xsl:when test="$suppress and not($many)">
          <xsl:call-template name="componentBody">
            <xsl:with-param name="visited" select="concat($visited, $typeLocal, ' ')"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:otherwise>
          <Relationship>
            <name><xsl:value-of select="@name"/></name>
            <type>aggregation</type>
            <multiplicity>
              <xsl:choose>
                <xsl:when test="$minOccurs = '0' and $many">zeroToMany</xsl:when>
                <xsl:when test="$many">oneToMany</xsl:when>
                <xsl:when test="$minOccurs = '0'">zeroToOne</xsl:when>
                <xsl:otherwise>oneToOne</xsl:otherwise>
              </xsl:choose>
            </multiplicity>
            <Component>
              <name><xsl:value-of select="@name"/></name>
              <xsl:call-template name="componentBody">
                <xsl:with-param name="visited" select="concat($visited, $typeLocal, ' ')"/>
              </xsl:call-template>
            </Component>
          </Relationship>
        </xsl:otherwise>
      </xsl:choose>
    </xsl:for-each>
  </xsl:template>

  <xsl:template match="*" mode="members"/>

  <!-- datatype reference text of the context element or attribute; built-ins are marked -->
  <xsl:template name="datatypeRef">
    <xsl:variable name="qname" select="(@type | (xs:simpleType | xs:complexType/xs:simpleContent)/*/@base)[1]"/>
    <xsl:variable name="builtin">
      <xsl:call-template name="isBuiltin"><xsl:with-param name="qname" select="$qname"/></xsl:call-template>
    </xsl:variable>
    <xsl:variable name="local">
      <xsl:call-template name="localName"><xsl:with-param name="qname" select="$qname"/></xsl:call-template>
    </xsl:variable>
    <xsl:choose>
      <xsl:when test="$builtin = 'yes' or $local = ''">
        <xsl:attribute name="builtin">yes</xsl:attribute>
        <xsl:choose>
          <xsl:when test="$local = ''">string</xsl:when>
          <xsl:otherwise><xsl:value-of select="$local"/></xsl:otherwise>
        </xsl:choose>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="$local"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- ===== pass 2: positions and datatypes of built-in types ===== -->
  <xsl:template match="BusinessInterface" mode="pass2">
    <BusinessInterface>
      <xsl:for-each select=".//datatype[@builtin]">
        <xsl:if test="not(preceding::datatype[@builtin][. = current()])">
          <Datatype>
            <name><xsl:value-of select="."/></name>
            <type>simple</type>
            <primitiveDatatype>
              <xsl:choose>
                <xsl:when test="contains($primitives, concat(' ', ., ' '))"><xsl:value-of select="."/></xsl:when>
                <xsl:otherwise>string</xsl:otherwise>
              </xsl:choose>
            </primitiveDatatype>
          </Datatype>
        </xsl:if>
      </xsl:for-each>
      <xsl:apply-templates select="*" mode="pass2"/>
    </BusinessInterface>
  </xsl:template>

  <xsl:template match="Attribute" mode="pass2">
    <Attribute>
      <xsl:apply-templates select="name" mode="pass2"/>
      <position><xsl:value-of select="count(preceding-sibling::Attribute) + 1"/></position>
      <xsl:apply-templates select="*[not(self::name)]" mode="pass2"/>
    </Attribute>
  </xsl:template>

  <xsl:template match="@builtin" mode="pass2"/>

  <xsl:template match="node() | @*" mode="pass2">
    <xsl:copy>
      <xsl:apply-templates select="node() | @*" mode="pass2"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>

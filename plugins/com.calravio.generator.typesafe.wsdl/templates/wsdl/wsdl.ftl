<#if object.visibility.literal != "public" || !(object.referredBusinessInterfaceDefinition??)>
<#assign bidName = object.name>
<#else>
<#assign bidName = object.referredBusinessInterfaceDefinition.name>
</#if>
<#assign ns = "http://www.infor.com/businessinterface/" + bidName>
<?xml version="1.0" encoding="UTF-8"?>
<wsdl:definitions name="${bidName}"
    targetNamespace="${ns}"
    xmlns:tns="${ns}"
    xmlns:wsdl="http://schemas.xmlsoap.org/wsdl/"
    xmlns:soap="http://schemas.xmlsoap.org/wsdl/soap/"
    xmlns:xsd="http://www.w3.org/2001/XMLSchema">
  <wsdl:types>
    <xsd:schema targetNamespace="${ns}" elementFormDefault="qualified">
<#list object.publicMethodImplementations as m>
      <xsd:element name="${m.name}">
        <xsd:complexType><xsd:sequence><xsd:any minOccurs="0" maxOccurs="unbounded" processContents="lax"/></xsd:sequence></xsd:complexType>
      </xsd:element>
      <xsd:element name="${m.name}Response">
        <xsd:complexType><xsd:sequence><xsd:any minOccurs="0" maxOccurs="unbounded" processContents="lax"/></xsd:sequence></xsd:complexType>
      </xsd:element>
</#list>
    </xsd:schema>
  </wsdl:types>
<#list object.publicMethodImplementations as m>
  <wsdl:message name="${m.name}Request">
    <wsdl:part name="parameters" element="tns:${m.name}"/>
  </wsdl:message>
  <wsdl:message name="${m.name}Response">
    <wsdl:part name="parameters" element="tns:${m.name}Response"/>
  </wsdl:message>
</#list>
  <wsdl:portType name="${bidName}_Port">
<#list object.publicMethodImplementations as m>
    <wsdl:operation name="${m.name}">
      <wsdl:input message="tns:${m.name}Request"/>
      <wsdl:output message="tns:${m.name}Response"/>
    </wsdl:operation>
</#list>
  </wsdl:portType>
  <wsdl:binding name="${bidName}_Binding" type="tns:${bidName}_Port">
    <soap:binding style="document" transport="http://schemas.xmlsoap.org/soap/http"/>
<#list object.publicMethodImplementations as m>
    <wsdl:operation name="${m.name}">
      <soap:operation soapAction="${ns}/${m.name}"/>
      <wsdl:input><soap:body use="literal"/></wsdl:input>
      <wsdl:output><soap:body use="literal"/></wsdl:output>
    </wsdl:operation>
</#list>
  </wsdl:binding>
  <wsdl:service name="${bidName}">
    <wsdl:port name="${bidName}_Port" binding="tns:${bidName}_Binding">
      <soap:address location="http://localhost/${bidName}"/>
    </wsdl:port>
  </wsdl:service>
</wsdl:definitions>

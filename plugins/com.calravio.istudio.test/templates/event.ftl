<#-- Default message of a test on a BID event: the event with the BID's attributes inside an
     InfoSection. Lines are indented with tabs only, which TestUtil.getTemplate strips. -->
<#assign bid = object.eContainer()>
<InfoSection>
	<${object.name}${bid.name}>
		<ApplicationArea>
			<CreationDateTime/>
		</ApplicationArea>
		<DataArea>
			<${object.name}/>
			<${bid.name}>
				<#list bid.attribute as attribute>
				<${attribute.name}/>
				</#list>
			</${bid.name}>
		</DataArea>
	</${object.name}${bid.name}>
</InfoSection>

<#-- Default request of a test on a BID method: the request inside an InfoSection,
     a selection of the BID's attributes, an empty filter and one element per method argument.
     Lines are indented with tabs only, which TestUtil.getTemplate strips. -->
<#assign bid = object.eContainer()>
<InfoSection>
	<${object.name}Request>
		<ControlArea>
			<Selection>
				<selectionAttribute>${bid.name}.*</selectionAttribute>
				<#list bid.attribute as attribute>
				<selectionAttribute>${bid.name}.${attribute.name}</selectionAttribute>
				</#list>
			</Selection>
			<Filter/>
		</ControlArea>
		<DataArea>
			<${bid.name}>
				<#list object.methodArgument as argument>
				<${argument.name}/>
				</#list>
			</${bid.name}>
		</DataArea>
	</${object.name}Request>
</InfoSection>

package com.calravio.istudio.core.model.datatype.impl;

import com.calravio.istudio.core.adapter.EModelObject;
import com.calravio.istudio.core.adapter.EModelObjectImpl;
import com.calravio.istudio.core.model.datatype.Datatype;
import com.calravio.istudio.core.model.datatype.DatatypePackage;
import com.calravio.istudio.core.model.datatype.DatatypeRefDT;
import com.calravio.istudio.core.model.datatype.DatatypeRelationship;
import com.calravio.istudio.core.model.datatype.Facet;
import com.calravio.istudio.core.model.types.DatatypeTypeDT;
import com.calravio.istudio.core.model.types.PrimitiveDatatypeDT;
import com.calravio.istudio.core.model.version.Version;
import com.calravio.istudio.core.plugin.ModelType;
import com.calravio.istudio.core.validator.EReferenceValidator;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Datatype</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getName <em>Name</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getType <em>Type</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getPrimitiveDatatype <em>Primitive Datatype</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getNativeDatatype <em>Native Datatype</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getDbDatatype <em>Db Datatype</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getSchema <em>Schema</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getDimensions <em>Dimensions</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#isIsTranslatable <em>Is Translatable</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getBase <em>Base</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getDocumentation <em>Documentation</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getFacet <em>Facet</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getDatatypeRelationship <em>Datatype Relationship</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getVersionID <em>Version ID</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getVersion <em>Version</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getId <em>Id</em>}</li>
 * <li>{@link com.calravio.istudio.core.model.datatype.impl.DatatypeImpl#getSchemaVersion <em>Schema Version</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DatatypeImpl extends EModelObjectImpl implements Datatype {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription()
	 * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final DatatypeTypeDT TYPE_EDEFAULT = DatatypeTypeDT.SIMPLE_LITERAL;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected DatatypeTypeDT type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean typeESet = false;

	/**
	 * The default value of the '{@link #getPrimitiveDatatype()
	 * <em>Primitive Datatype</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getPrimitiveDatatype()
	 * @generated
	 * @ordered
	 */
	protected static final PrimitiveDatatypeDT PRIMITIVE_DATATYPE_EDEFAULT = PrimitiveDatatypeDT.STRING_LITERAL;

	/**
	 * The cached value of the '{@link #getPrimitiveDatatype()
	 * <em>Primitive Datatype</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getPrimitiveDatatype()
	 * @generated
	 * @ordered
	 */
	protected PrimitiveDatatypeDT primitiveDatatype = PRIMITIVE_DATATYPE_EDEFAULT;

	/**
	 * This is true if the Primitive Datatype attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean primitiveDatatypeESet = false;

	/**
	 * The default value of the '{@link #getNativeDatatype() <em>Native Datatype</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getNativeDatatype()
	 * @generated
	 * @ordered
	 */
	protected static final String NATIVE_DATATYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNativeDatatype() <em>Native Datatype</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getNativeDatatype()
	 * @generated
	 * @ordered
	 */
	protected String nativeDatatype = NATIVE_DATATYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDbDatatype() <em>Db Datatype</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDbDatatype()
	 * @generated
	 * @ordered
	 */
	protected static final String DB_DATATYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDbDatatype() <em>Db Datatype</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDbDatatype()
	 * @generated
	 * @ordered
	 */
	protected String dbDatatype = DB_DATATYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getSchema()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getSchema()
	 * @generated
	 * @ordered
	 */
	protected String schema = SCHEMA_EDEFAULT;

	/**
	 * The default value of the '{@link #getDimensions() <em>Dimensions</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDimensions()
	 * @generated
	 * @ordered
	 */
	protected static final String DIMENSIONS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDimensions() <em>Dimensions</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDimensions()
	 * @generated
	 * @ordered
	 */
	protected String dimensions = DIMENSIONS_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsTranslatable()
	 * <em>Is Translatable</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isIsTranslatable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_TRANSLATABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsTranslatable() <em>Is
	 * Translatable</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #isIsTranslatable()
	 * @generated
	 * @ordered
	 */
	protected boolean isTranslatable = IS_TRANSLATABLE_EDEFAULT;

	/**
	 * This is true if the Is Translatable attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean isTranslatableESet = false;

	/**
	 * The cached value of the '{@link #getBase() <em>Base</em>}' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getBase()
	 * @generated
	 * @ordered
	 */
	protected DatatypeRefDT base = null;

	/**
	 * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFacet() <em>Facet</em>}' containment reference list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getFacet()
	 * @generated
	 * @ordered
	 */
	protected EList facet = null;

	/**
	 * The cached value of the '{@link #getDatatypeRelationship()
	 * <em>Datatype Relationship</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDatatypeRelationship()
	 * @generated
	 * @ordered
	 */
	protected EList datatypeRelationship = null;

	/**
	 * The default value of the '{@link #getVersionID() <em>Version ID</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVersionID()
	 * @generated
	 * @ordered
	 */
	protected static final String VERSION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersionID() <em>Version ID</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getVersionID()
	 * @generated
	 * @ordered
	 */
	protected String versionID = VERSION_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected Version version = null;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getId()
	 * @generated
	 * @ordered
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaVersion() <em>Schema Version</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getSchemaVersion()
	 * @generated
	 * @ordered
	 */
	protected String schemaVersion = SCHEMA_VERSION_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DatatypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DatatypePackage.Literals.DATATYPE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription,
					description));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DatatypeTypeDT getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setType(DatatypeTypeDT newType) {
		DatatypeTypeDT oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type,
					!oldTypeESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetType() {
		DatatypeTypeDT oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldType,
					TYPE_EDEFAULT, oldTypeESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetType() {
		return typeESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public PrimitiveDatatypeDT getPrimitiveDatatype() {
		return primitiveDatatype;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPrimitiveDatatype(PrimitiveDatatypeDT newPrimitiveDatatype) {
		PrimitiveDatatypeDT oldPrimitiveDatatype = primitiveDatatype;
		primitiveDatatype = newPrimitiveDatatype == null ? PRIMITIVE_DATATYPE_EDEFAULT : newPrimitiveDatatype;
		boolean oldPrimitiveDatatypeESet = primitiveDatatypeESet;
		primitiveDatatypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldPrimitiveDatatype, primitiveDatatype, !oldPrimitiveDatatypeESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetPrimitiveDatatype() {
		PrimitiveDatatypeDT oldPrimitiveDatatype = primitiveDatatype;
		boolean oldPrimitiveDatatypeESet = primitiveDatatypeESet;
		primitiveDatatype = PRIMITIVE_DATATYPE_EDEFAULT;
		primitiveDatatypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3,
					oldPrimitiveDatatype, PRIMITIVE_DATATYPE_EDEFAULT, oldPrimitiveDatatypeESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetPrimitiveDatatype() {
		return primitiveDatatypeESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getNativeDatatype() {
		return nativeDatatype;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setNativeDatatype(String newNativeDatatype) {
		String oldNativeDatatype = nativeDatatype;
		nativeDatatype = newNativeDatatype;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldNativeDatatype, nativeDatatype));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDbDatatype() {
		return dbDatatype;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDbDatatype(String newDbDatatype) {
		String oldDbDatatype = dbDatatype;
		dbDatatype = newDbDatatype;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDbDatatype,
					dbDatatype));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getSchema() {
		return schema;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setSchema(String newSchema) {
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSchema, schema));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDimensions() {
		return dimensions;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDimensions(String newDimensions) {
		String oldDimensions = dimensions;
		dimensions = newDimensions;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDimensions,
					dimensions));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isIsTranslatable() {
		return isTranslatable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsTranslatable(boolean newIsTranslatable) {
		boolean oldIsTranslatable = isTranslatable;
		isTranslatable = newIsTranslatable;
		boolean oldIsTranslatableESet = isTranslatableESet;
		isTranslatableESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
					oldIsTranslatable, isTranslatable, !oldIsTranslatableESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void unsetIsTranslatable() {
		boolean oldIsTranslatable = isTranslatable;
		boolean oldIsTranslatableESet = isTranslatableESet;
		isTranslatable = IS_TRANSLATABLE_EDEFAULT;
		isTranslatableESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8,
					oldIsTranslatable, IS_TRANSLATABLE_EDEFAULT, oldIsTranslatableESet));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isSetIsTranslatable() {
		return isTranslatableESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public DatatypeRefDT getBase() {
		return base;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetBase(DatatypeRefDT newBase, NotificationChain msgs) {
		DatatypeRefDT oldBase = base;
		base = newBase;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					9, oldBase, newBase);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setBase(DatatypeRefDT newBase) {
		if (newBase != base) {
			NotificationChain msgs = null;
			if (base != null) {
				msgs = ((InternalEObject) base).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 9, null,
						msgs);
			}
			if (newBase != null) {
				msgs = ((InternalEObject) newBase).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 9, null,
						msgs);
			}
			msgs = basicSetBase(newBase, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newBase, newBase));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDocumentation() {
		return documentation;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 10,
					oldDocumentation, documentation));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getFacet() {
		if (facet == null) {
			facet = new EObjectContainmentEList(Facet.class, this, 11);
		}
		return facet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList getDatatypeRelationship() {
		if (datatypeRelationship == null) {
			datatypeRelationship = new EObjectContainmentEList(DatatypeRelationship.class, this,
					12);
		}
		return datatypeRelationship;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getVersionID() {
		return versionID;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setVersionID(String newVersionID) {
		String oldVersionID = versionID;
		versionID = newVersionID;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldVersionID,
					versionID));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Version getVersion() {
		return version;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetVersion(Version newVersion, NotificationChain msgs) {
		Version oldVersion = version;
		version = newVersion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					14, oldVersion, newVersion);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setVersion(Version newVersion) {
		if (newVersion != version) {
			NotificationChain msgs = null;
			if (version != null) {
				msgs = ((InternalEObject) version).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 14, null,
						msgs);
			}
			if (newVersion != null) {
				msgs = ((InternalEObject) newVersion).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 14, null,
						msgs);
			}
			msgs = basicSetVersion(newVersion, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newVersion,
					newVersion));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getId() {
		return id;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldId, id));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getSchemaVersion() {
		return schemaVersion;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setSchemaVersion(String newSchemaVersion) {
		String oldSchemaVersion = schemaVersion;
		schemaVersion = newSchemaVersion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 16,
					oldSchemaVersion, schemaVersion));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 9: // base
			return basicSetBase(null, msgs);
		case 11: // facet
			return ((InternalEList) getFacet()).basicRemove(otherEnd, msgs);
		case 12: // datatypeRelationship
			return ((InternalEList) getDatatypeRelationship()).basicRemove(otherEnd, msgs);
		case 14: // version
			return basicSetVersion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// feature ids follow the attribute order of this class
		switch (featureID) {
		case 0:
			return getName();
		case 1:
			return getDescription();
		case 2:
			return getType();
		case 3:
			return getPrimitiveDatatype();
		case 4:
			return getNativeDatatype();
		case 5:
			return getDbDatatype();
		case 6:
			return getSchema();
		case 7:
			return getDimensions();
		case 8:
			return (isIsTranslatable() ? Boolean.TRUE : Boolean.FALSE);
		case 9:
			return getBase();
		case 10:
			return getDocumentation();
		case 11:
			return getFacet();
		case 12:
			return getDatatypeRelationship();
		case 13:
			return getVersionID();
		case 14:
			return getVersion();
		case 15:
			return getId();
		case 16:
			return getSchemaVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setName((String) newValue);
			return;
		case 1:
			setDescription((String) newValue);
			return;
		case 2:
			setType((DatatypeTypeDT) newValue);
			return;
		case 3:
			setPrimitiveDatatype((PrimitiveDatatypeDT) newValue);
			return;
		case 4:
			setNativeDatatype((String) newValue);
			return;
		case 5:
			setDbDatatype((String) newValue);
			return;
		case 6:
			setSchema((String) newValue);
			return;
		case 7:
			setDimensions((String) newValue);
			return;
		case 8:
			setIsTranslatable(((Boolean) newValue).booleanValue());
			return;
		case 9:
			setBase((DatatypeRefDT) newValue);
			return;
		case 10:
			setDocumentation((String) newValue);
			return;
		case 11:
			getFacet().clear();
			getFacet().addAll((Collection) newValue);
			return;
		case 12:
			getDatatypeRelationship().clear();
			getDatatypeRelationship().addAll((Collection) newValue);
			return;
		case 13:
			setVersionID((String) newValue);
			return;
		case 14:
			setVersion((Version) newValue);
			return;
		case 15:
			setId((String) newValue);
			return;
		case 16:
			setSchemaVersion((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setName(NAME_EDEFAULT);
			return;
		case 1:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 2:
			unsetType();
			return;
		case 3:
			unsetPrimitiveDatatype();
			return;
		case 4:
			setNativeDatatype(NATIVE_DATATYPE_EDEFAULT);
			return;
		case 5:
			setDbDatatype(DB_DATATYPE_EDEFAULT);
			return;
		case 6:
			setSchema(SCHEMA_EDEFAULT);
			return;
		case 7:
			setDimensions(DIMENSIONS_EDEFAULT);
			return;
		case 8:
			unsetIsTranslatable();
			return;
		case 9:
			setBase((DatatypeRefDT) null);
			return;
		case 10:
			setDocumentation(DOCUMENTATION_EDEFAULT);
			return;
		case 11:
			getFacet().clear();
			return;
		case 12:
			getDatatypeRelationship().clear();
			return;
		case 13:
			setVersionID(VERSION_ID_EDEFAULT);
			return;
		case 14:
			setVersion((Version) null);
			return;
		case 15:
			setId(ID_EDEFAULT);
			return;
		case 16:
			setSchemaVersion(SCHEMA_VERSION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 1:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case 2:
			return isSetType();
		case 3:
			return isSetPrimitiveDatatype();
		case 4:
			return NATIVE_DATATYPE_EDEFAULT == null ? nativeDatatype != null : !NATIVE_DATATYPE_EDEFAULT.equals(nativeDatatype);
		case 5:
			return DB_DATATYPE_EDEFAULT == null ? dbDatatype != null : !DB_DATATYPE_EDEFAULT.equals(dbDatatype);
		case 6:
			return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
		case 7:
			return DIMENSIONS_EDEFAULT == null ? dimensions != null : !DIMENSIONS_EDEFAULT.equals(dimensions);
		case 8:
			return isSetIsTranslatable();
		case 9:
			return base != null;
		case 10:
			return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
		case 11:
			return facet != null && !facet.isEmpty();
		case 12:
			return datatypeRelationship != null && !datatypeRelationship.isEmpty();
		case 13:
			return VERSION_ID_EDEFAULT == null ? versionID != null : !VERSION_ID_EDEFAULT.equals(versionID);
		case 14:
			return version != null;
		case 15:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case 16:
			return SCHEMA_VERSION_EDEFAULT == null ? schemaVersion != null : !SCHEMA_VERSION_EDEFAULT.equals(schemaVersion);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isComplex() {
		return getType() == DatatypeTypeDT.COMPLEX_LITERAL;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isSimple() {
		return getType() == DatatypeTypeDT.SIMPLE_LITERAL;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isRepeatable() {
		boolean repeatable = false;
		String dimensions = getDimensions();
		// repeatable unless dimensions is null, blank or "1"
		if (dimensions != null && !dimensions.trim().equals("") && !dimensions.equals("1")) {
			repeatable = true;
		}
		return repeatable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean hasChildren() {
		return getDatatypeRelationship().size() > 0;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", type: ");
		if (typeESet)
			result.append(type);
		else
			result.append("<unset>");
		result.append(", primitiveDatatype: ");
		if (primitiveDatatypeESet)
			result.append(primitiveDatatype);
		else
			result.append("<unset>");
		result.append(", nativeDatatype: ");
		result.append(nativeDatatype);
		result.append(", dbDatatype: ");
		result.append(dbDatatype);
		result.append(", schema: ");
		result.append(schema);
		result.append(", dimensions: ");
		result.append(dimensions);
		result.append(", isTranslatable: ");
		if (isTranslatableESet)
			result.append(isTranslatable);
		else
			result.append("<unset>");
		result.append(", documentation: ");
		result.append(documentation);
		result.append(", versionID: ");
		result.append(versionID);
		result.append(", id: ");
		result.append(id);
		result.append(", schemaVersion: ");
		result.append(schemaVersion);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	protected void beforeSave() {
		// update ids
		updateIDs();
		setSchemaVersion("1.3.016");
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	protected void updateIDs() {
		String datatypeId = getId();
		// update id for the datatype
		if (datatypeId == null) {
			datatypeId = "bdt" + name;
			// get all datatypes of the project
			EModelObject[] modelObjects = ModelType.DATATYPE.getEModelObjects(getResource().getProject());
			setUniqueID(datatypeId, null, Arrays.asList(modelObjects));
			datatypeId = getId();
		}
		// update ids for datatype relationships
		HashSet datatypeRelIds = new HashSet();
		EList datatypeRelationships = getDatatypeRelationship();
		for (Iterator iterator = datatypeRelationships.iterator(); iterator.hasNext();) {
			DatatypeRelationship datatypeRel = (DatatypeRelationship) iterator.next();
			if (datatypeRel.getId() == null) {
				// the relationship id is prefixed with the datatype id
				datatypeRel.setUniqueID(datatypeId + ID_SEPARATOR + "bdtrel" + datatypeRel.getName(), datatypeRelIds,
						datatypeRelationships);
			}
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	protected void validateLocal(DiagnosticChain diag, boolean ignoreMissingReferences, boolean validateResource) {
		// use the EReferenceValidator to validate the file and all model object
		// references
		if (validateResource)
			EReferenceValidator.INSTANCE.validateFile(this, diag);
		if (!ignoreMissingReferences)
			EReferenceValidator.INSTANCE.validateReferences(this, diag, validateResource);

		// use the DatatypeValidator to validate all business rules
		DatatypeValidator.INSTANCE.validateDatatype(this, diag);
	}
} // DatatypeImpl

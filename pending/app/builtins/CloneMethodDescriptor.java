/*
 * Supplies a member scope whose only declared function is a protected, open method named clone on
 * the containing class. computeDeclaredFunctions builds that descriptor with no source element and
 * wraps it in a one-element list, so each call produces a fresh descriptor. The containing class
 * comes from the scope's constructor and supplies both the receiver and the builtins used for the
 * return type.
 */
package app.builtins;

import collections.EmptyList;

import descriptors.DescriptorVisibilities;
import descriptors.Modality;
import descriptors.SourceElement;
import descriptors.SourceElements;

import declarations.ClassDescriptor;
import declarations.ReceiverParameterDescriptor;
import declarations.SimpleFunctionDescriptorImpl;

import java.util.List;

import app.util.CommonUtilsKt;

import names.Name;

import resolve.BuiltInsLookup;

import scopes.GivenFunctionsMemberScope;

import storage.StorageManager;

public final class CloneMethodDescriptor extends GivenFunctionsMemberScope {
    public static final Name CLONE_NAME = Name.identifier("clone");

    public CloneMethodDescriptor(StorageManager storageManager, ClassDescriptor containingClass) {
        super(storageManager, containingClass);
    }

    @Override
    public final List computeDeclaredFunctions() {
        SourceElement source = SourceElements.NO_SOURCE;
        ClassDescriptor containingClass = this.containingClass;
        SimpleFunctionDescriptorImpl anyMethod = SimpleFunctionDescriptorImpl.create(containingClass, CLONE_NAME, 1, source);
        ReceiverParameterDescriptor returnType = containingClass.getThisAsReceiverParameter();
        EmptyList empty = EmptyList.INSTANCE;
        // The first slot gets null and the second gets the class's this-receiver (despite the
        // variable name). Three empty lists follow, then the Any type from the containing class's
        // builtins, OPEN modality and PROTECTED visibility.
        anyMethod.initialize(null, returnType, empty, empty, empty,
                BuiltInsLookup.getBuiltIns(containingClass).getAnyType(), Modality.OPEN,
                DescriptorVisibilities.PROTECTED);
        return CommonUtilsKt.singletonListOf(anyMethod);
    }
}

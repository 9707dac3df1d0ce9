/*
 * JPA entity for a batch job instance, which execution records reference through their many-to-one
 * link.
 */
package com.spring.domain.schedule.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;

@Entity
@Table
@Getter
public class BatchJobInstance {

    /**
     * Generated with the provider's default strategy.
     */
    @Id
    @GeneratedValue
    @Column
    private Long jobInstanceId;

    @Column
    private Long version;

    @Column
    private String jobName;

    @Column
    private String jobKey;

}
